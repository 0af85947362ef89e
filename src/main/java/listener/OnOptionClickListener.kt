package listener

/** Hears a tap on the option shown at a list position. */
fun interface OnOptionClickListener {
    fun onOptionClick(position: Int)
}
