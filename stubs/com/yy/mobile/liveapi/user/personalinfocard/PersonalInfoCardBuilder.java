package com.yy.mobile.liveapi.user.personalinfocard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * Stand-in for the host app's personal info card: a plain dialog naming the user and the
 * sections asked for, shown through the given fragment manager.
 */
public class PersonalInfoCardBuilder {
    public static final String TAG = "PersonalInfoCard";

    private final long mUid;
    private final Bundle mOptions = new Bundle();
    private FragmentManager mFragmentManager;

    public PersonalInfoCardBuilder(long uid) {
        mUid = uid;
    }

    public PersonalInfoCardBuilder setCanCheckAnchorMicOrder(boolean can) {
        mOptions.putBoolean("canCheckAnchorMicOrder", can);
        return this;
    }

    public PersonalInfoCardBuilder setHasDimBehind(boolean dim) {
        mOptions.putBoolean("hasDimBehind", dim);
        return this;
    }

    public PersonalInfoCardBuilder setHasNoble(boolean noble) {
        mOptions.putBoolean("hasNoble", noble);
        return this;
    }

    public PersonalInfoCardBuilder setShowContribution(boolean show) {
        mOptions.putBoolean("showContribution", show);
        return this;
    }

    public PersonalInfoCardBuilder setShowTrasureLove(boolean show) {
        mOptions.putBoolean("showTrasureLove", show);
        return this;
    }

    public PersonalInfoCardBuilder withFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        return this;
    }

    public void show() {
        if (mFragmentManager == null) {
            return;
        }
        Bundle args = new Bundle(mOptions);
        args.putLong("uid", mUid);
        CardDialog card = new CardDialog();
        card.setArguments(args);
        card.show(mFragmentManager, TAG);
    }

    public static class CardDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = getArguments();
            return new AlertDialog.Builder(getActivity())
                    .setTitle("uid " + args.getLong("uid"))
                    .setMessage(args.toString())
                    .create();
        }
    }
}
