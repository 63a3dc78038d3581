package app.autolink;

import com.bradero.hffk.widget.autolinktextview.AutoLinkMode;

public class LinkMatch {
    public int start;
    public int end;
    public String text;
    public AutoLinkMode mode;

    public LinkMatch(int start, int end, String text, AutoLinkMode mode) {
        this.start = start;
        this.end = end;
        this.text = text;
        this.mode = mode;
    }

    public int getEnd() {
        return end;
    }

    public String getText() {
        return text;
    }

    public AutoLinkMode getMode() {
        return mode;
    }

    public int getStart() {
        return start;
    }
}
