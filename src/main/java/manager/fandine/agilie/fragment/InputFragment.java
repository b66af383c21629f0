/*
 * Inflates fragment_input without attaching it to the container. Once the view exists, it formats
 * the reply_hint string with the extra_replay_to argument and sets the result as the EditText's
 * hint. Arguments must be set before the view is created, because getArguments is used without a
 * null check.
 */
package manager.fandine.agilie.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import manager.fandine.agilie.activity.R;

/**
 * Input for a reply to a review. The "extra_replay_to" argument names the user replied to; it is
 * shown as the input's hint.
 */
public class InputFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_input, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText editText = (EditText) view.findViewById(R.id.fragment_input_edittext);
        editText.setHint(getString(R.string.reply_hint, getArguments().getString("extra_replay_to")));
    }
}
