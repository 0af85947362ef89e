/*
 * Orders music index entries for the side index; a null label is compared as an empty string.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import java.util.Comparator;

/** Sorts index entries alphabetically, ignoring case, with "#" placed last. */
public final class MusicIndexComparator implements Comparator<MusicFragment.IndexEntry> {

    @Override
    public int compare(MusicFragment.IndexEntry o1, MusicFragment.IndexEntry o2) {
        String l1 = o1.label != null ? o1.label : "";
        String l2 = o2.label != null ? o2.label : "";

        // Only an exact "#" label is special; a label such as "#1" sorts like any other text.
        boolean isHash1 = "#".equals(l1);
        boolean isHash2 = "#".equals(l2);

        if (isHash1 && isHash2) return 0;
        if (isHash1) return 1;
        if (isHash2) return -1;

        // Case is ignored, so "b" against "A" is positive and "A" comes first. An empty label
        // sorts before letters.
        return l1.compareToIgnoreCase(l2);
    }
}
