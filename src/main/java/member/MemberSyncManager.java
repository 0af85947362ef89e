package member;

/**
 * Keeps the member info of the session that registration or login last saved, for whoever asks
 * for the current one.
 */
public final class MemberSyncManager {

    private static final MemberSyncManager INSTANCE = new MemberSyncManager();

    private String memberInfo = "";

    public static MemberSyncManager getInstance() {
        return INSTANCE;
    }

    public void update(String memberInfo) {
        this.memberInfo = memberInfo == null ? "" : memberInfo;
    }

    public String getMemberInfo() {
        return memberInfo;
    }
}
