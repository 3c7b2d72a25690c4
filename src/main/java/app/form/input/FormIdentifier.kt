/*
 * String keys for the start and end time inputs of the exam form.
 */
package app.form.input

/**
 * 表单输入项的标识（FormInputView.identifier）
 */
object FormIdentifier {
    /** 认证考试表单 */
    object AuthExamForm {
        const val STARTTIME = "auth_exam_start_time"
        const val ENDTIME = "auth_exam_end_time"
    }
}
