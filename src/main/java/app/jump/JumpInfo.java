package app.jump;

/**
 * 可跳转的内容（轮播、广告等），由 AppJumpUtil.jump 按类型打开：1 网页、2 应用内页面（ARouter 路径）、3 其他应用
 */
public interface JumpInfo {
    /** 是否仍有效（过期的不跳转） */
    boolean isValid();

    /** 网页标题 */
    String getH5Title();

    /** 跳转类型：1 网页，2 应用内页面，3 其他应用 */
    int getAdapterJumpType();

    /** 跳转地址或路径 */
    String getAdapterJumpPath();

    /** 网页是否显示标题栏 */
    boolean needTitleBar();

    /** 网页地址是否带上登录 token */
    boolean needToken();
}
