package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

/**
 * The text a session is reported under in tracking and casting: its id and title, then suffix,
 * appended to builder.
 */
public final class DescriptionFormatter {
    private DescriptionFormatter() {
    }

    public static String format(RecommendListBean session, StringBuilder builder, String suffix) {
        if (session != null) {
            builder.append(session.getSession_id()).append('_').append(session.getTitle());
        }
        return builder.append(suffix).toString();
    }

    public static String build(RecommendListBean session, StringBuilder builder, String suffix) {
        return format(session, builder, suffix);
    }
}
