package app.textformat

import androidx.compose.ui.text.input.OffsetMapping

// These methods only account for inserted/removed characters outside the text
// selection. If the formatting involves inserting/removing characters inside the text selection,
// the mapping will be off.
class PhoneOffsetMapping(
    val result: PhoneVisualTransformation.Transformation
) : OffsetMapping {
    /**
     * An offset past the sentinel throws IndexOutOfBoundsException; both lists hold one more entry
     * than their text.
     */
    override fun transformedToOriginal(offset: Int) = result.transformedToOriginal[offset]
    override fun originalToTransformed(offset: Int) = result.originalToTransformed[offset]

}
