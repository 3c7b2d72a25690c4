package app.route

/**
 * 标记需要统计访问的页面
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PageTrack
