/*
 * Holds a selected offset range, the previous offset and the TextLayout they refer to. It builds
 * DashboardState anchors for offsets, and its text form shows each range end next to a value
 * looked up in that layout.
 */
package app.ui.compose2;

import layout.TextLayout;

public final class SelectionInfo {
    public final int start;
    public final int end;
    public final int prevOffset;
    public final TextLayout textLayout;

    public SelectionInfo(int start, int end, int prevOffset, TextLayout textLayout) {
        this.start = start;
        this.end = end;
        this.prevOffset = prevOffset;
        this.textLayout = textLayout;
    }

    public final DashboardState offsetPosition(int offset) {
        // Every anchor from here gets 1L as its last argument, alongside the offset and the layout
        // lookup for that offset.
        return new DashboardState(com.bumptech.glide.c_2.p0(this.textLayout, offset), offset, 1L);
    }

    @Override
    public final String toString() {
        // The id shown is the literal 1, not a field.
        StringBuilder builder = (new StringBuilder("SelectionInfo(id=1, range=(")).append(this.start).append('-');
        TextLayout layout = this.textLayout;
        int startOffset = this.start;
        builder.append(com.bumptech.glide.c_2.p0(layout, startOffset)).append(',');
        builder.append(this.end).append('-').append(com.bumptech.glide.c_2.p0(layout, this.end)).append("), prevOffset=");
        return builder.append(this.prevOffset).append(')').toString();
    }
}
