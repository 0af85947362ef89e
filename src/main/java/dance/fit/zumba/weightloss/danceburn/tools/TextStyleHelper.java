package dance.fit.zumba.weightloss.danceburn.tools;

import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;

/** A configured text about a product: its price marks filled in, its "#B" parts highlighted. */
public final class TextStyleHelper {
    private TextStyleHelper() {
    }

    /** #price# is the product's price, #price_origin# its price before the discount. */
    public static CharSequence formatSkuText(NewSkuInfo info, String text, int color) {
        String filled = text.replace("#price_origin#", info.getSymbol() + info.getOriginalPrice())
                .replace("#price#", info.getSymbol() + info.getPrice());
        return TextHighlighter.highlight(filled, color, 1);
    }
}
