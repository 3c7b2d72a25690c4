package com.ralnonia.home.page.ralnonia.check

class UploadPhotosChoiceListener(private val fragment: RalnoniaCheckUploadFragment) : (Int) -> Unit {
    override fun invoke(id: Int) {
        // 0 and 1 pass true and false to pickAndUploadImage; any other id only closes the
        // dialog.
        when(id) {
            0 -> {
                fragment.pickAndUploadImage(true)
            }
            1 -> {
                fragment.pickAndUploadImage(false)
            }
        }
        // This runs for every id, so the dialog closes even when no choice matches.
        fragment.uploadPhotosDialog.dismiss()
    }
}
