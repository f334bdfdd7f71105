/*
 * Contact form made of a topic spinner, a message field and a submit button. setUpLayout fetches
 * app data for the stored user id and fills the spinner with its topics behind a "Select Topic"
 * entry. The selection listener copies the chosen text into item. Submit sends uid, item as the
 * topic, and the message to the help endpoint, then shows the server's alert on a success reply.
 */
package Freelance.News.Reporter.ui.fragment;

import Freelance.News.Reporter.R;
import Freelance.News.Reporter.callbacks.GenericApiCallBack;
import Freelance.News.Reporter.manager.client.AllApi;
import Freelance.News.Reporter.pojomodels.ResponsePojo;
import Freelance.News.Reporter.ui.base.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.HashMap;

public class NeedHelpFragment extends BaseFragment
{
    @BindView(R.id.spinner1)
    Spinner mSpinner;
    @BindView(R.id.edt_message)
    EditText mEdtMessage;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    Unbinder unbinder;
    /**
     * Holds the spinner's current text; it stays empty until a selection event arrives and is sent
     * unchanged as the topic.
     */
    String item = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_need_help, container, false);
        unbinder = ButterKnife.bind(this, view);
        setUpLayout();
        return view;
    }


    @Override
    public void setUpLayout()
    {
        setTitle(getResources().getString(R.string.contact_us));
        new AllApi().callGetAppData(getSavedPrefrenceValue("PREF_KEY_USER_ID"), new GenericApiCallBack<ResponsePojo>()
        {
            @Override
            public void onSuccess(ResponsePojo response)
            {
                // No topics to show without a reply holding them, or once the view is gone.
                if (response == null || response.getData().isEmpty() || mSpinner == null)
                {
                    return;
                }
                ArrayList<String> topics = new ArrayList<String>();
                // The placeholder takes position 0, so real topics start at position 1; with
                // topics A and B the spinner lists Select Topic, A, B.
                topics.add("Select Topic");
                for (int i = 0; i < response.getData().get(0).getTopic().size(); i++)
                {
                    topics.add(response.getData().get(0).getTopic().get(i));
                }
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, topics);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // The listener is set before the adapter; attaching an adapter selects position 0,
                // which the spinner can report through the listener, so item may hold "Select
                // Topic" without any user choice.
                mSpinner.setOnItemSelectedListener(onItemSelectedListener);
                mSpinner.setAdapter(dataAdapter);
            }

            @Override
            public void onFailuire(Throwable throwable)
            {

            }
        });
    }

    @Override
    public void setUpView()
    {

    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked()
    {
        // Only the message is required; item is sent whatever it holds, whether empty, the
        // placeholder, or a real topic.
        if (mEdtMessage.getText().toString().isEmpty())
        {
            Toast.makeText(getActivity(), "Please write something", Toast.LENGTH_SHORT).show();
        } else
        {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("uid", getSavedPrefrenceValue("PREF_KEY_USER_ID"));
            hashMap.put("topic", item);
            hashMap.put("message", mEdtMessage.getText().toString());
            dialogue().showLoader(getActivity());
            new AllApi().callHelpApi(hashMap, new GenericApiCallBack<ResponsePojo>()
            {
                @Override
                public void onSuccess(ResponsePojo response)
                {

                    dialogue().dissmissLoaderDialogue();
                    // The alert toast appears only for a "success" message; other replies just
                    // close the loader, and the typed message stays in the field.
                    if (response != null && "success".equals(response.getMessage()))
                    {
                        Toast.makeText(getActivity(), "" + response.getAlert(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailuire(Throwable throwable)
                {
                    dialogue().dissmissLoaderDialogue();
                }
            });


        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Created when the fragment is constructed, so it already exists when the app data reply
     * installs it on the spinner.
     */
    AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.black_opacity));
            item = parent.getSelectedItem().toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent)
        {

        }

    };
}
