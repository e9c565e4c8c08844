package app.textformat

import android.telephony.PhoneNumberUtils
import android.text.Selection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

public class PhoneVisualTransformation(countryCode: String?) : VisualTransformation {

    /**
     * Without a country code the device locale's country picks the format rules.
     */
    private val phoneNumberUtil: AsYouTypeFormatter = PhoneNumberUtil
        .getInstance()
        .getAsYouTypeFormatter(countryCode ?: Locale.getDefault().country)

    override fun filter(text: AnnotatedString): TransformedText {
        val result = computeTransformation(
            text = text,
            currentCursorPosition = Selection.getSelectionEnd(text)
        )
        return TransformedText(
            text = AnnotatedString(result.formatted ?: ""),
            offsetMapping = PhoneOffsetMapping(result)
        )
    }

    fun formatDigit(newDigit: Char, lastDigit: Boolean): String = when (lastDigit) {
        true -> phoneNumberUtil.inputDigitAndRememberPosition(newDigit)
        else -> phoneNumberUtil.inputDigit(newDigit)
    }

    fun computeTransformation(
        text: CharSequence,
        currentCursorPosition: Int,
    ): Transformation {
        var newDigit: Char = 0.toChar()
        var formatted: String? = null
        var lastDigit = false
        // Offsets of the digits in the original text, which may also hold spaces, dashes or letters.
        val digitOffsets = mutableListOf<Int>()
        // The formatter is stateful, so it is cleared and fed the whole text on every filter call.
        phoneNumberUtil.clear()

        for (index in text.indices) {
            val char = text[index]
            val isLastDigit = index == currentCursorPosition - 1

            // Each digit is held back one step so the digit at or before the cursor can be fed
            // with position remembering.
            if (PhoneNumberUtils.isNonSeparator(char)) {
                if (newDigit.code != 0) {
                    formatted = formatDigit(newDigit, lastDigit)
                    lastDigit = false
                }
                newDigit = char
                digitOffsets.add(index)
            }

            // Marks that the held digit sits at or before the cursor position.
            if (isLastDigit) {
                lastDigit = true
            }
        }

        // Feeds the final held digit; with no digits formatted stays null and the output is empty.
        if (newDigit.code != 0) {
            formatted = formatDigit(newDigit, lastDigit)
        }

        var numSeps = 0
        val originalToTransformed = mutableListOf<Int>()
        val transformedToOriginal = mutableListOf<Int>()
        // For "12-3", separators map back to the next original digit: transformedToOriginal gets
        // 0,1,1,2.
        formatted?.forEachIndexed { index, char ->
            if (!PhoneNumberUtils.isNonSeparator(char)) {
                numSeps += 1
            } else {
                originalToTransformed.add(index)
            }
            transformedToOriginal.add(index - numSeps)
        }

        // The sentinel value is 1 past the last index. That is okay for sentinel because there is no
        // ambiguity when mapping offsets to transformed/original since they just are just re-mapped
        // indices.
        originalToTransformed.add((originalToTransformed.lastOrNull() ?: -1) + 1)
        // The sentinel lets an offset equal to the text length index into each list.
        transformedToOriginal.add((transformedToOriginal.lastOrNull() ?: -1) + 1)

        // Both lists above count digits; they are taken back to offsets of the original text.
        return Transformation(
            formatted = formatted,
            originalToTransformed = (0..text.length).map { offset -> originalToTransformed[digitOffsets.count { it < offset }] },
            transformedToOriginal = transformedToOriginal.map { digitOffsets.getOrElse(it) { text.length } }
        )
    }

    data class Transformation(
        val formatted: String?,

        // originalToTransformed is index-to-index mapping. If the index of original text is < original
        // text length, the value of this index represents the index of transformed text. Otherwise it
        // just maps to the next index of the last transformed index.
        val originalToTransformed: List<Int>,

        // Similar to above. Maps the index of transformed text to the index of original text. If the
        // index of transformed text is < transformed text length, the value represents the original
        // index. Otherwise it maps to the next index of the last original index.
        val transformedToOriginal: List<Int>
    )

}
