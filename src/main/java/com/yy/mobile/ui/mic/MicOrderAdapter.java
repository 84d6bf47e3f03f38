/*
 * ListView adapter over its own copy of the mic queue; each row is built in code as a name
 * TextView and a follow Button. Row 0 also shows one mic-state label chosen from the
 * setCurrentState flags, and then the remaining seconds in mTopMicInterval. Follow state is a map
 * keyed by uid, filled by updateIsSubscribe, updateSubscribe and updateUnSubscribe. A click
 * reports the row position to the listener as a follow or an unfollow. interUpdateViewClock
 * rebinds only the top row, while every other setter calls notifyDataSetChanged.
 */
package com.yy.mobile.ui.mic;

import android.app.FragmentManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.yymobile.core.channel.audience.AudienceInfo;
import com.yymobile.core.channel.micinfo.MicTopInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 麦序列表：每行是排麦用户的昵称和关注按钮。第一行是首麦，显示麦的状态和剩余时间。
 */
public class MicOrderAdapter extends BaseAdapter {
    /**
     * Passed as the business type with every follow or unfollow callback.
     */
    public static final String BUSINESS_TYPE = "micOrder";

    private final Context mContext;
    private final List<MicTopInfo> mMicList = new ArrayList<>();
    /**
     * A missing uid counts as not followed. Entries outlive list updates and are cleared only by
     * onDestroy.
     */
    private final Map<Long, Boolean> mSubscribed = new HashMap<>();
    private OnSubscribeListener mSubscribeListener;
    private boolean mDisableMic;
    private boolean mControlMic;
    private boolean mGuestLimited;
    private long mTopMicInterval;

    public MicOrderAdapter(FragmentManager fragmentManager, Context context) {
        mContext = context;
    }

    public void setSubscribeListener(OnSubscribeListener listener) {
        mSubscribeListener = listener;
    }

    public void updateMicList(List<MicTopInfo> micList) {
        // The countdown resets when the new list is null or empty, the old list is empty, or the
        // top uid changes. For example, if the old top is uid 5, a new top of 5 keeps the seconds,
        // while 7 resets them to 0.
        if (micList == null || micList.isEmpty() || mMicList.isEmpty() || micList.get(0).uid != mMicList.get(0).uid) {
            mTopMicInterval = 0;
        }
        // Copies the items into the adapter's own list; a null list just leaves it empty.
        mMicList.clear();
        if (micList != null) {
            mMicList.addAll(micList);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so changes to it show up in the rows.
     */
    public List<MicTopInfo> getMicList() {
        return mMicList;
    }

    /**
     * These flags affect only row 0's label.
     */
    public void setCurrentState(boolean disableMic, boolean controlMic, boolean guestLimited) {
        mDisableMic = disableMic;
        mControlMic = controlMic;
        mGuestLimited = guestLimited;
        notifyDataSetChanged();
    }

    /**
     * Shows the top mic's remaining seconds on the row at the given list position.
     */
    public void interUpdateViewClock(int position, ListView listView, long interval) {
        mTopMicInterval = interval;
        // getChildAt indexes visible children only, so the first visible position is subtracted.
        // For example, position 3 with first visible 2 gives child 1. A row that is off screen
        // gives null and is skipped.
        View row = listView.getChildAt(position - listView.getFirstVisiblePosition());
        // The ListView's position counts header views. With one header, the top mic sits at
        // position 1, and 1 - 1 = 0 passes this check.
        if (row != null && position - listView.getHeaderViewsCount() == 0) {
            bindRow(row, 0);
        }
    }

    public void updateIsSubscribe(Map<Long, Boolean> subscribed) {
        if (subscribed != null) {
            // putAll merges the new values, so uids absent from the map keep their earlier state.
            mSubscribed.putAll(subscribed);
        }
        notifyDataSetChanged();
    }

    public void updateSubscribe(long uid) {
        mSubscribed.put(uid, true);
        notifyDataSetChanged();
    }

    public void updateUnSubscribe(long uid) {
        mSubscribed.put(uid, false);
        notifyDataSetChanged();
    }

    public boolean isSubscribed(long uid) {
        // A missing entry gives null, which is treated as false.
        return Boolean.TRUE.equals(mSubscribed.get(uid));
    }

    /**
     * Clears the data without notifying, so the list is not redrawn here.
     */
    public void onDestroy() {
        mMicList.clear();
        mSubscribed.clear();
        mSubscribeListener = null;
    }

    @Override
    public int getCount() {
        return mMicList.size();
    }

    @Override
    public AudienceInfo getItem(int position) {
        // An out-of-range position returns null instead of throwing.
        return position >= 0 && position < mMicList.size() ? mMicList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView, which works only because every row comes from newRow with the same
        // two children.
        View row = convertView != null ? convertView : newRow();
        bindRow(row, position);
        return row;
    }

    private View newRow() {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Zero width with weight 1 lets the name fill whatever width the button leaves.
        row.addView(new TextView(mContext), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(new Button(mContext));
        return row;
    }

    private void bindRow(View view, final int position) {
        ViewGroup row = (ViewGroup) view;
        TextView name = (TextView) row.getChildAt(0);
        Button follow = (Button) row.getChildAt(1);
        final MicTopInfo info = mMicList.get(position);
        // A null nickname is shown as empty text.
        String text = info.nickName == null ? "" : info.nickName;
        if (position == 0) {
            // Only one label is added, in priority order: disabled, then controlled, then
            // guest-limited.
            if (mDisableMic) {
                text += " (禁麦)";
            } else if (mControlMic) {
                text += " (控麦)";
            } else if (mGuestLimited) {
                text += " (游客不能排麦)";
            }
            // For example, nickname "A" with 30 seconds left shows as "A 30s".
            if (mTopMicInterval > 0) {
                text += " " + mTopMicInterval + "s";
            }
        }
        name.setText(text);
        // Captured when the row is bound, so a click uses the state at bind time until the next
        // rebind.
        final boolean subscribed = isSubscribed(info.uid);
        follow.setText(subscribed ? "已关注" : "关注");
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is null after onDestroy, and clicks are then ignored.
                if (mSubscribeListener == null) {
                    return;
                }
                if (subscribed) {
                    mSubscribeListener.onUnSubscribeListener(position, BUSINESS_TYPE, 0);
                } else {
                    mSubscribeListener.onSubscribeListener(position, BUSINESS_TYPE, 0);
                }
            }
        });
    }
}
