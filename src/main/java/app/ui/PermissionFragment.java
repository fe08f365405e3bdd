/*
 * Picks the permission panel for the current tab and sends each grant button's press to the
 * hosting FirstActivity; the fragment itself handles no permission results.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.update.AppConfig;

import com.prisazo.truename.caller.ui.main.FirstActivity;
import com.yandex.metrica.YandexMetrica;

import androidx.fragment.app.Fragment;

/**
 * Shows one of three permission panels, chosen by AppConfig.currentTab. Each panel's button passes a
 * different request code to FirstActivity.askPermission.
 */
public class PermissionFragment extends Fragment {

    public RelativeLayout contactLayout;
    public RelativeLayout recentLayout;
    public RelativeLayout dialerLayout;


    public Button contactButton;
    public Button recentButton;
    public Button dialerButton;

    public PermissionFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the base behaviour; all setup happens in onCreateView.
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(com.prisazo.truename.R.layout.fragment_permission, container, false);
        // Reported from onCreateView, so the event fires each time the view is rebuilt.
        YandexMetrica.reportEvent("PermissionFragment  onCreate");

        // All three panels start hidden, so a currentTab value that matches none of the checks
        // below leaves the screen with no panel.
        contactLayout = view.findViewById(com.prisazo.truename.R.id.rl_contact);
        contactLayout.setVisibility(View.GONE);

        recentLayout = view.findViewById(com.prisazo.truename.R.id.rl_recent);
        recentLayout.setVisibility(View.GONE);

        dialerLayout = view.findViewById(com.prisazo.truename.R.id.rl_dialer);
        dialerLayout.setVisibility(View.GONE);


        // equals is called on currentTab, so a null value throws NullPointerException here. The
        // three checks are separate ifs, but only one string can match, so at most one panel ends
        // up visible.
        if(AppConfig.currentTab.equals("contact")){

            recentLayout.setVisibility(View.GONE);
            dialerLayout.setVisibility(View.GONE);
            contactLayout.setVisibility(View.VISIBLE);
        }

        if(AppConfig.currentTab.equals("recent")){
            dialerLayout.setVisibility(View.GONE);
            contactLayout.setVisibility(View.GONE);
            recentLayout.setVisibility(View.VISIBLE);
        }

        if(AppConfig.currentTab.equals("dial")){
            recentLayout.setVisibility(View.GONE);
            contactLayout.setVisibility(View.GONE);
            dialerLayout.setVisibility(View.VISIBLE);
        }


        // Codes 1, 2 and 3 stand for the contact, recent and dialer buttons. The cast throws
        // ClassCastException unless the object from getActivity() is a FirstActivity.
        contactButton = view.findViewById(com.prisazo.truename.R.id.grantperam);
        // getActivity() is read at click time, not when the listener is set, so the call goes to
        // whichever activity holds the fragment then.
        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FirstActivity) getActivity()).askPermission(getActivity(),1);
            }
        });

        recentButton = view.findViewById(com.prisazo.truename.R.id.grantperam1);
        recentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FirstActivity) getActivity()).askPermission(getActivity(),2);
            }
        });

        dialerButton = view.findViewById(com.prisazo.truename.R.id.grantperam2);
        dialerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FirstActivity) getActivity()).askPermission(getActivity(),3);
            }
        });



        // The returned view already holds the panel visibility and the three listeners; nothing is
        // changed later in the lifecycle.
        return view;
    }

}
