/*
 * Orders MusicFragment letter items by letter, ignoring case, with a null letter treated as empty
 * and "#" placed after every other letter.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import java.util.Comparator;

public final class BadgeNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        MusicFragment.LetterItem item1 = (MusicFragment.LetterItem) obj;
        MusicFragment.LetterItem item2 = (MusicFragment.LetterItem) obj2;
        String str = item1.letter;
        if (str == null) {
            str = "";
        }
        String str2 = item2.letter;
        if (str2 == null) {
            str2 = "";
        }
        // "#" entries are sorted after all others
        boolean equals = "#".equals(str);
        boolean equals2 = "#".equals(str2);
        if (equals && equals2) {
            return 0;
        }
        if (equals) {
            return 1;
        }
        if (equals2) {
            return -1;
        }
        // For example "b" sorts before "C", which sorts before "#"; two "#" items compare equal,
        // and an empty letter sorts before any non-empty one.
        return str.compareToIgnoreCase(str2);
    }
}
