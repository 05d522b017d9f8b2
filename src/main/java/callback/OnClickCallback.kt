package callback

/** A binding that handles a click of one of its views. */
interface OnClickCallback {
    fun onClick()
}
