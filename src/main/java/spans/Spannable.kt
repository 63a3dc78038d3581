/*
 * Extension helpers that attach spans to CharSequences and do span-aware replace and append.
 * applySpan is the core: it takes one span, a List or an Array, and edits the receiver itself when
 * it is Spannable, otherwise a SpannableStringBuilder copy. replaceText escapes a literal and
 * delegates to replaceMatches, which, for each regex match, either attaches spans to the matched
 * range or swaps in new text, keeping an offset so later ranges stay aligned.
 */
package spans

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

@JvmOverloads
fun CharSequence.applySpanToAll(
    span: Any?,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
) = applySpan(span, 0, length, flags)

@JvmOverloads
fun CharSequence.applySpan(
    span: Any?,
    start: Int,
    end: Int,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
): CharSequence {
    // A null span returns the receiver itself, not a copy.
    if (span == null) return this
    val spannable = this as? Spannable ?: SpannableStringBuilder(this)
    when (span) {
        is List<*> -> {
            // Null elements are skipped. Only the first span of the same class overlapping the
            // range is checked: if it covers exactly start to end, the new span is dropped;
            // otherwise the old one is removed and the new one set. For example, an existing span
            // of that class on 2..5, with a new one for 0..5, is replaced.
            span.filterNotNull().forEach { innerSpan ->
                val spans = spannable.getSpans(start, end, innerSpan.javaClass)
                val existingSpan: Any? = spans.getOrNull(0)
                if (existingSpan == null) {
                    spannable.setSpan(innerSpan, start, end, flags)
                } else {
                    val existingStart = spannable.getSpanStart(existingSpan)
                    val existingEnd = spannable.getSpanEnd(existingSpan)

                    if (existingStart != start || existingEnd != end) {
                        spannable.removeSpan(existingSpan)
                        spannable.setSpan(innerSpan, start, end, flags)
                    }
                }
            }
        }

        is Array<*> -> {
            span.filterNotNull().forEach { innerSpan ->
                val spans = spannable.getSpans(start, end, innerSpan.javaClass)
                val existingSpan: Any? = spans.getOrNull(0)
                if (existingSpan == null) {
                    spannable.setSpan(innerSpan, start, end, flags)
                } else {
                    val existingStart = spannable.getSpanStart(existingSpan)
                    val existingEnd = spannable.getSpanEnd(existingSpan)

                    if (existingStart != start || existingEnd != end) {
                        spannable.removeSpan(existingSpan)
                        spannable.setSpan(innerSpan, start, end, flags)
                    }
                }
            }
        }

        else -> {
            val spans = spannable.getSpans(start, end, span.javaClass)
            val existingSpan: Any? = spans.getOrNull(0)

            if (existingSpan == null) {
                spannable.setSpan(span, start, end, flags)
            } else {
                val existingStart = spannable.getSpanStart(existingSpan)
                val existingEnd = spannable.getSpanEnd(existingSpan)

                if (existingStart != start || existingEnd != end) {
                    spannable.removeSpan(existingSpan)
                    spannable.setSpan(span, start, end, flags)
                }
            }
        }
    }
    return spannable
}

@JvmOverloads
fun CharSequence.replaceText(
    oldValue: String,
    ignoreCase: Boolean = false,
    startIndex: Int = 0,
    replacement: MatchResult.() -> Any?,
): CharSequence {
    // Escaping makes "a.b" match only "a.b", not "axb".
    val regex = if (ignoreCase) {
        Regex(Regex.escape(oldValue), RegexOption.IGNORE_CASE)
    } else {
        Regex(Regex.escape(oldValue))
    }
    // copySpans stays false, so CharSequence replacements go in without group substitution.
    return replaceMatches(
        regex,
        startIndex = startIndex,
        replacement = replacement,
    )
}

@JvmOverloads
fun CharSequence.replaceMatches(
    regex: Regex,
    copySpans: Boolean = false,
    startIndex: Int = 0,
    replacement: MatchResult.() -> Any?,
): CharSequence {
    val matches = regex.findAll(this, startIndex)
    // With no match the receiver comes back unchanged.
    if (matches.count() == 0) return this
    var ssb: Spannable = this as? Spannable ?: SpannableStringBuilder(this)
    // Sum of length changes from earlier text replacements, added to each original match range;
    // replacing "ab" at 0..1 with "xyz" makes it 1, so a later match at 5..6 is edited at 6..7.
    var offset = 0
    matches.forEach {
        val range = it.range
        // Null skips the match; a List or Array applies each non-null item as a span; a
        // CharSequence replaces the text; anything else becomes a span.
        val rep: Any? = it.replacement()
        if (rep == null) return@forEach
        if (rep is List<*>) {
            rep.forEach { item ->
                if (item == null) return@forEach
                // End is last + 1 because IntRange is inclusive while span ends are exclusive.
                ssb.applySpan(item, range.first + offset, range.last + 1 + offset)
            }
            return@forEach
        }
        if (rep is Array<*>) {
            rep.forEach { item ->
                if (item == null) return@forEach
                ssb.applySpan(item, range.first + offset, range.last + 1 + offset)
            }
            return@forEach
        }

        if (rep is CharSequence) {
            var repText: CharSequence = rep
            // Holds only the capture groups, not the whole match, so for (a)(b) matching "ab", $0
            // becomes "a" and $1 becomes "b".
            val groupText = it.destructured.toList()

            if (copySpans && groupText.isNotEmpty()) {
                // Spans are taken before substitution because the regex replace returns a plain
                // String without them.
                val spans = (rep as? Spanned)?.getSpans(0, rep.length, Any::class.java)
                // "$0", "$1", ... in the replacement stand for the captured groups in order
                groupText.forEachIndexed { index, value ->
                    val placeHolder = "\\\$$index".toRegex()
                    if (placeHolder.containsMatchIn(repText)) {
                        repText = repText.replace(placeHolder, Regex.escapeReplacement(value))
                    }
                }

                // Reapplied only when substitution changed the text, each span now covering the
                // whole new text rather than its former position.
                if (spans != null && repText !== rep) {
                    for (span in spans) {
                        when {
                            repText is Spannable -> {
                                repText.applySpanToAll(span)
                            }

                            else -> {
                                repText = SpannableStringBuilder(repText).apply {
                                    applySpanToAll(span)
                                }
                            }
                        }
                    }
                }
            }

            val matchLength = it.value.length
            // Only a builder can change length; converting copies the text, so later edits no
            // longer touch the receiver.
            if (ssb !is SpannableStringBuilder) {
                ssb = SpannableStringBuilder(ssb)
            }
            (ssb as SpannableStringBuilder).replace(range.first + offset, range.first + offset + matchLength, repText)
            offset += repText.length - matchLength
            return@forEach
        }
        ssb.applySpan(rep, range.first + offset, range.last + 1 + offset)
    }
    return ssb
}

@JvmOverloads
fun CharSequence.appendSpannable(
    text: CharSequence,
    span: Any?,
    flags: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
): CharSequence {
    // A null span leaves text as it is; a Spannable text gets the span in place.
    val addonSpan = text.applySpanToAll(span, flags)
    return when (this) {
        is SpannableStringBuilder -> {
            // A builder receiver grows in place and is returned; any other receiver is copied
            // first.
            append(addonSpan)
        }

        else -> {
            SpannableStringBuilder(this).append(addonSpan)
        }
    }
}

/**
 * Concatenates into a builder that keeps any spans already on both parts.
 */
fun CharSequence.appendText(text: CharSequence): CharSequence = appendSpannable(text, null)
