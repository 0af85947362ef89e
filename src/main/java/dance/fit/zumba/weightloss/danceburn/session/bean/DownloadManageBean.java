package dance.fit.zumba.weightloss.danceburn.session.bean;

import app.download.DownloadEntry;

/**
 * One row of the downloads screen: the session saved with the download, its download entry, and
 * whether the row is ticked in manage mode.
 */
public class DownloadManageBean extends RecommendListBean {
    private DownloadEntry downloadWrapper;
    private boolean isSelect;

    public DownloadEntry getDownloadWrapper() {
        return downloadWrapper;
    }

    public void setDownloadWrapper(DownloadEntry downloadWrapper) {
        this.downloadWrapper = downloadWrapper;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
