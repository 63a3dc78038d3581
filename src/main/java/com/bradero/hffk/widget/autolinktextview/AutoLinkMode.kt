/*
 * The kinds of link that AutoLinkTextView.findMatches passes, one at a time, to
 * AutoLinkHelper.resolvePattern together with the custom regex.
 */
package com.bradero.hffk.widget.autolinktextview

/** What kind of link [AutoLinkTextView] finds; app.autolink.AutoLinkHelper gives each its pattern. */
enum class AutoLinkMode {
    MODE_HASHTAG,
    MODE_MENTION,
    MODE_URL,
    MODE_PHONE,
    MODE_EMAIL,
    MODE_CUSTOM
}
