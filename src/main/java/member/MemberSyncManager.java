package member;

/**
 * Holds the member info of the session that registration or login last saved.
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
}
