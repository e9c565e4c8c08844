/*
 * Formats raw input for display by merging it into a mask, where '#' marks a slot for a typed
 * character and every other character is shown as a literal. filter walks the input and the mask
 * together, and the offset mapping counts '#' slots to convert cursor positions in both
 * directions.
 */
package app.textformat

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.absoluteValue

public class MaskVisualTransformation(private val mask: String) : VisualTransformation {

    // Positions in the mask that hold literal characters instead of '#' placeholders
    private val literalIndices: List<Int>

    init {
        literalIndices = mask.indices
            .filter { mask[it] != '#' }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        var result = ""
        var maskIndex = 0

        for (inputChar in text) {
            // Literals are emitted only before a typed character, so trailing literals show up
            // only once more input follows; with mask "(##) ###" and input "12" the result is
            // "(12".
            while (maskIndex in literalIndices) {
                result += mask[maskIndex]
                maskIndex++
            }
            result += inputChar
            maskIndex++
        }

        return TransformedText(
            AnnotatedString(result),
            createOffsetMapping()
        )
    }

    fun createOffsetMapping(): OffsetMapping {
        return object : OffsetMapping {
            override fun transformedToOriginal(offset: Int): Int {
                // Convert masked offset to original text offset
                var fixedOffset = 0
                // Counts the '#' slots in the first offset mask characters; for example, offset 3
                // over "(##) ###" gives 2.
                for (c in mask.take(offset.absoluteValue)) {
                    if (c == '#') fixedOffset++
                }
                return fixedOffset
            }

            override fun originalToTransformed(offset: Int): Int {
                // Convert original text offset to masked offset
                val originalLength = offset.absoluteValue
                if (originalLength == 0) return 0

                var currentIndex = 0
                var maskedIndex = 0

                for (c in mask) {
                    if (c == '#') currentIndex++
                    if (currentIndex >= originalLength) break
                    maskedIndex++
                }

                // With mask "(##) ###", original offset 2 stops on the second '#' at index 2 and
                // returns 3, which is just after "(12".
                return maskedIndex + 1
            }
        }
    }
}
