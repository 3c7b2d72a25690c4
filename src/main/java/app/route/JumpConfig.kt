/*
 * Declares what a jump target exposes: validity, H5 title, jump type and path, and title bar and
 * token needs.
 */
package app.route

interface JumpConfig {
    companion object

    val isValid: Boolean
    val h5Title: String?
    val adapterJumpType: Int
    val adapterJumpPath: String?
    fun needTitleBar(): Boolean
    fun needToken(): Boolean
}
