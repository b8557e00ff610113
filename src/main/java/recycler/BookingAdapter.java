/*
 * Fills each item_booking row from one BookingData entry. A single BookingAction shared by the
 * whole adapter decides whether every row offers booking or cancelling. Binding sets the staff and
 * hour text and colours the top line. It then rebuilds ll_info_container as a divider before each
 * BookingInfo row, followed by a divider and an action button. The button click hands the bound
 * entry to the listener, and the whole-row click listener receives the holder rather than a fixed
 * position.
 */
package recycler;

import android.view.ViewGroup;

import app.notification2.BindingAdapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData;
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingInfo;

import app.nav.args.BookingListener;

import java.util.ArrayList;

import app.ui.lambda.ArgsBundleUtils;

import app.clicklisteners.DispatchingClickListener;

import clickhandlers.IndexedClickListener;

/**
 * Rows are built by adding views inside onBindViewHolder, after ll_info_container is cleared of a
 * recycled holder's earlier rows.
 */
public final class BookingAdapter extends RecyclerView.Adapter {

    /**
     * Items are read by index and cast to BookingData, so every element must be one; the given
     * list is held by reference, not copied.
     */
    public final ArrayList bookingDataList;
    /**
     * Applies to all rows alike: its type picks the book or cancel labels and colours, and its
     * colour is the fallback for each row's top line.
     */
    public final BookingAction bookingAction;
    public final BookingListener listener;
    /**
     * This field and the next are used only when the action type is BOOK_APPOINTMENT; other types
     * use the gray_app and white_app colour resources instead.
     */
    public final int bookButtonTint;
    public final int bookButtonTextColor;

    public BookingAdapter(
            ArrayList listBookingData,
            BookingAction bookingAction,
            BookingListener listener,
            int bookButtonTint,
            int bookButtonTextColor
    ) {

        super();

        this.bookingDataList = listBookingData;
        this.bookingAction = bookingAction;
        this.listener = listener;
        this.bookButtonTint = bookButtonTint;
        this.bookButtonTextColor = bookButtonTextColor;
    }

    @Override
    public int getItemCount() {
        return bookingDataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookingViewHolder bookingViewHolder = (BookingViewHolder) holder;
        Object booking = bookingDataList.get(position);

        BookingData data = (BookingData) booking;

        BookingActionType type = bookingAction.getType();
        String colorId = bookingAction.getColor();

        View v = bookingViewHolder.itemView;


        ((TextView) (v.findViewById(R.id.tv_staff))).setText(data.getStaff());

        ((TextView) (v.findViewById(R.id.tv_hour))).setText(data.getHour());

        // An item's colorStatus wins unless it is null or has empty text; an empty colorStatus
        // falls back to the action's colour, and the chosen string then goes through parseColor.
        v.findViewById(R.id.v_top_line)
                .setBackgroundColor(
                        BindingAdapters.parseColor(
                                data.getColorStatus() == null ||
                                        data.getColorStatus().toString().length() == 0 ?
                                        colorId : data.getColorStatus()
                        )
                );

        // Only CANCEL_APPOINTMENT sets the clear icon and tints it with the error colour; every
        // other type only gets the book label.
        if (type == BookingActionType.CANCEL_APPOINTMENT) {
            ImageView cancelIcon = v.findViewById(R.id.imageView);
            cancelIcon.setImageResource(R.drawable.ic_clear_black_org);
            Drawable drawable = cancelIcon.getDrawable();
            DrawableCompat.setTint(
                    drawable,
                    ContextCompat.getColor(v.getContext(), R.color.error)
            );

            ArgsBundleUtils.setStringResource(
                    v, R.string.cancel_booking, v.findViewById(R.id.tv_booking_action));
        } else {
            ArgsBundleUtils.setStringResource(v, R.string.book, v.findViewById(R.id.tv_booking_action));
        }

        LinearLayout infoContainer = v.findViewById(R.id.ll_info_container);
        infoContainer.removeAllViews();

        // One params object, full width and default_divider_size tall, is reused for every divider
        // added below; views inflated with a null parent lose their layout-root attributes, so
        // dividers need explicit params.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) v.getContext().getResources().getDimension(R.dimen.default_divider_size)
        );

        // For two BookingInfo entries the container ends with six children: divider, info row,
        // divider, info row, divider, action row.
        for (BookingInfo bookingInfo : (Iterable<BookingInfo>) data.getInfo()) {
            infoContainer.addView(bookingViewHolder.inflater
                    .inflate(R.layout.line_info_booking, null, false), layoutParams
            );

            View bookingData = bookingViewHolder.inflater
                    .inflate(R.layout.item_booking_data, null, false);

            ((TextView) (bookingData.findViewById(R.id.tv_booking_info_title)))
                    .setText(bookingData.getContext().getString(bookingInfo.getType().getResourceString()));

            ((TextView) (bookingData.findViewById(R.id.tv_booking_info))).setText(bookingInfo.getInfo());

            ((ImageView) bookingData.findViewById(R.id.iv_booking_info))
                    .setImageResource(bookingInfo.getType().getResourceImage());

            // Added without params, so the LinearLayout's default params apply to the info row.
            infoContainer.addView(bookingData);
        }

        final View v1 = bookingViewHolder.inflater.inflate(R.layout.item_booking_action, null, false);
        // The action row's own top view is hidden because a divider is added in front of it just
        // below.
        v1.findViewById(R.id.v_booking_action_top).setVisibility(View.GONE);

        Button button = v1.findViewById(R.id.button_booking_action);
        button.setText(
                type == BookingActionType.BOOK_APPOINTMENT ?
                        v.getContext().getString(R.string.book) :
                        v.getContext().getString(R.string.cancel_booking_action)
        );

        // Tint and text colour follow the same test as the label: BOOK_APPOINTMENT uses the
        // constructor colours, and any other type, cancel included, uses gray_app with white_app
        // text.
        int gray = type == BookingActionType.BOOK_APPOINTMENT ?
                bookButtonTint :
                ContextCompat.getColor(v.getContext(), R.color.gray_app);

        button.setBackgroundTintList(
                ColorStateList.valueOf(gray)
        );

        int of = type == BookingActionType.BOOK_APPOINTMENT ?
                bookButtonTextColor :
                ContextCompat.getColor(v.getContext(), R.color.white_app);

        button.setTextColor(of);
        button.setVisibility(View.VISIBLE);
        // Receives the listener, the number 17 and the bound entry, so the click carries the item
        // itself, not its position.
        button.setOnClickListener(new DispatchingClickListener(listener, 17, data));
        infoContainer.addView(bookingViewHolder.inflater
                .inflate(R.layout.line_info_booking, null, false), layoutParams);
        infoContainer.addView(v1);

        if (type == BookingActionType.CANCEL_APPOINTMENT) {
            infoContainer.setVisibility(View.VISIBLE);
        }
        // Built from the holder itself rather than the position passed to this bind.
        v.setOnClickListener(new IndexedClickListener(21, bookingViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_booking, parent, false);

        return new BookingViewHolder(view);
    }
}
