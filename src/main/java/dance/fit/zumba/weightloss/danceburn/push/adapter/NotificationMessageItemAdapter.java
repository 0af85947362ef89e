/*
 * Shows stored notification messages as rows of a RecyclerView list, with one
 * NotificationMessageInfo per row. createItemBinding inflates the row layout and builds its
 * binding by looking up each child view, and it fails at once if any view is missing. bindItem
 * then fills that binding from a message: the title, the HTML content with a colored suffix, a
 * shortened creation time, the unread badge, an optional image and a background color chosen by
 * read state. Clicks on a row go to an ItemClickListener built with the adapter, the message and
 * the holder.
 */
package dance.fit.zumba.weightloss.danceburn.push.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.NotificationMessageItemsBinding;
import dance.fit.zumba.weightloss.danceburn.push.bean.NotificationMessageInfo;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import listener.ItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class NotificationMessageItemAdapter extends BaseRecyclerViewAdapter<NotificationMessageInfo, NotificationMessageItemsBinding> {

    @Override
    public final void bindItem(@NonNull ViewBindingHolder holder, Object item, int position) {
        // The base class passes items as Object, so each one is cast to the adapter's element
        // type; any other type throws ClassCastException.
        NotificationMessageInfo messageInfo = (NotificationMessageInfo) item;
        ((NotificationMessageItemsBinding) holder.binding).tvTitle.setText(messageInfo.getTitle());
        String content = messageInfo.getContent();
        NotificationMessageItemsBinding binding = (NotificationMessageItemsBinding) holder.binding;
        // Html.fromHtml renders any markup inside content instead of showing it as text. The
        // method appends a space and the localized notification_message_view string, wrapped in a
        // font color tag.
        binding.tvContent.setText(Html.fromHtml(content + " " + "<font color='#89ABF0'>" + binding.tvContent.getResources().getString(R.string.notification_message_view) + "</font>"));
        //time处理
        String createTime = messageInfo.getCreate_time();
        // "yyyy-MM-dd HH:mm": this year shows "MM-dd HH:mm", other years show the date only
        if (createTime.length() == 16) {
            // The fixed offsets depend on the exact 'yyyy-MM-dd HH:mm' layout: 0-4 is the year,
            // 5-10 the month-day and 11-16 the hour-minute. For '2023-05-14 09:30' they give
            // '2023', '05-14' and '09:30'.
            String year = createTime.substring(0, 4);
            String monthDay = createTime.substring(5, 10);
            String hourMinute = createTime.substring(11, 16);
            // The current year is the first four characters of the present time formatted with the
            // same pattern. Locale.ENGLISH keeps the digits ASCII, so the string comparison works
            // whatever the device locale.
            if (!year.equals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date()).substring(0, 4))) {
                // Example: '2021-11-02 18:45', viewed in any other year, becomes '2021-11-02'.
                createTime = createTime.substring(0, 10);
                // A date in 1969 or 1970 is shown as an empty string instead.
                if (createTime.contains("1970") || createTime.contains("1969")) {
                    createTime = "";
                }
            } else {
                // Same-year example: '2023-05-14 09:30' becomes '05-14 09:30'. A string of any
                // other length skips this whole block and is shown unchanged.
                createTime = monthDay + " " + hourMinute;
            }
        }
        binding.tvTime.setText(createTime);
        //是否已读
        binding.tvNew.setVisibility(messageInfo.getIsNewMessageRead() == 0 ? View.VISIBLE : View.GONE);
        //图片

        if (TextUtils.isEmpty(messageInfo.getPhone_image())) {
            // With no phone_image (null or empty), the image view is collapsed so it takes no
            // space.
            binding.ivImage.setVisibility(View.GONE);
        } else {
            // Both branches set visibility because row views are recycled: a row that once hid its
            // image must show it again when rebound.
            binding.ivImage.setVisibility(View.VISIBLE);
            // Only phone_image is loaded here, using the image view's own context; pad_image is
            // not read by this adapter.
            GlideUtils.loadCropImage(binding.ivImage.getContext(), messageInfo.getPhone_image(), binding.ivImage);
        }
        //背景色
        if (messageInfo.getIsNewMessageRead() == 0) {
            // isNewMessageRead 0 means unread, the same test as the badge. Unread rows get
            // dark_eeeeee3 and every other value gets dark_set_time_bg.
            binding.llItem.setBackgroundColor(binding.llItem.getContext().getResources().getColor(R.color.dark_eeeeee3));
        } else {
            binding.llItem.setBackgroundColor(binding.llItem.getContext().getResources().getColor(R.color.dark_set_time_bg));
        }
        //点击事件
        binding.llItem.setOnClickListener(new ItemClickListener(this, messageInfo, holder));
    }

    @Override
    public final ViewBinding createItemBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.notification_message_items, parent, false);
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.icon_image;
        ImageView ivImage = ViewBindings.findChildViewById(view, R.id.icon_image);
        if (ivImage != null) {
            // id moves forward just before each lookup. If item_layout is found but tv_tips is
            // not, for example, id is R.id.tv_tips when control falls through to the throw.
            id = R.id.item_layout;
            LinearLayout llItem = ViewBindings.findChildViewById(view, R.id.item_layout);
            if (llItem != null) {
                id = R.id.tv_tips;
                // Layout ids differ from binding names: tv_tips fills tvContent,
                // notification_message_items_text fills tvNew, icon_image fills ivImage and
                // item_layout fills llItem.
                FontRTextView tvContent = ViewBindings.findChildViewById(view, R.id.tv_tips);
                if (tvContent != null) {
                    id = R.id.notification_message_items_text;
                    FontRTextView tvNew = ViewBindings.findChildViewById(view, R.id.notification_message_items_text);
                    if (tvNew != null) {
                        id = R.id.tv_time;
                        FontRTextView tvTime = ViewBindings.findChildViewById(view, R.id.tv_time);
                        if (tvTime != null) {
                            id = R.id.tv_title;
                            FontRTextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (tvTitle != null) {
                                // The layout root must itself be a LinearLayout, or this cast
                                // throws ClassCastException.
                                return new NotificationMessageItemsBinding((LinearLayout) view, ivImage, llItem, tvContent,
                                        tvNew, tvTime, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reached only when a lookup returned null; the message carries the full resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The context is only forwarded to BaseRecyclerViewAdapter.
     */
    public NotificationMessageItemAdapter(Context context) {
        super(context);
    }
}
