package dance.fit.zumba.weightloss.danceburn.pay.google.util;

import org.json.JSONObject;

/**
 * The pay source of the current purchase: the screen or entry (source) and the item on it
 * (source_id, e.g. a session or template id) that led the user to a pay page, with the scene text
 * of the entry. Each entry records it before it opens a pay page; the pay pages, events and the
 * order requests (sourceInfo) read it back.
 */
public final class SourceReferUtils {

    public static final class SourceRefer {
        public int source;
        public int source_id;
        public String source_scene = "";
    }

    private static final SourceReferUtils INSTANCE = new SourceReferUtils();

    /** The current record; the same object as getSourceRefer(). */
    public final SourceRefer sourceInfo = new SourceRefer();

    private SourceReferUtils() {
    }

    public static SourceReferUtils getInstance() {
        return INSTANCE;
    }

    /** The current record as the JSON that the order requests carry in their sourceInfo param. */
    public static String getSourceInfo() {
        SourceRefer refer = INSTANCE.sourceInfo;
        try {
            JSONObject json = new JSONObject();
            json.put("source", refer.source);
            json.put("source_id", refer.source_id);
            json.put("source_scene", refer.source_scene == null ? "" : refer.source_scene);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Records a new source; the scene of an earlier entry does not carry over. */
    public SourceReferUtils setSource(int source, int sourceId) {
        sourceInfo.source = source;
        sourceInfo.source_id = sourceId;
        sourceInfo.source_scene = "";
        return this;
    }

    public SourceRefer getSourceRefer() {
        return sourceInfo;
    }
}
