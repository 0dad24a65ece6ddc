/*
 * Hosts the help pages in flContainer through FragmentSwitcher. The isLookHelp extra picks the
 * starting page: the connection-failed page when true, the could-not-find page otherwise, each
 * with its own toolbar title. Each fragment is looked up first and created only when none is
 * found. Only the starting page is added and shown here.
 */
package com.talmevia.fl_firstconnect.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talmevia.fl_firstconnect.databinding.ActivityHelpMeBinding;
import com.talmevia.pillcalendar.R;

import actions.ActionClickListener;

import navigation.FragmentSwitcher;

import help.ConnectionFailedFragment;
import help.CouldNotFindFragment;
import help.DeviceHelpFragment;
import help.HelpListFragment;
import help.HelpPageFragment;

import base.BaseBindingActivity;

import page.HelpPage;

/**
 * @description 帮助
 */
@Route(path = "/Guide/Help")
public class HelpActivity extends BaseBindingActivity<ActivityHelpMeBinding> {

    public CouldNotFindFragment couldNotFindFragment;
    public ConnectionFailedFragment connectionFailedFragment;
    public DeviceHelpFragment deviceHelpFragment;
    public HelpListFragment helpListFragment;
    public HelpPageFragment helpPageFragment;
    public boolean isLookHelp;

    public FragmentSwitcher fragmentSwitcher;

    public HelpPage currentPage;

    @Override
    public final void initViewModel() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to false, so a launch without the extra opens the could-not-find page.
        isLookHelp = getIntent().getBooleanExtra("isLookHelp",false);
        fragmentSwitcher = new FragmentSwitcher(binding.flContainer, y());
        // Only one of the two starting-fragment fields is filled; onCreate leaves the other one
        // null.
        if (isLookHelp){
            connectionFailedFragment = (ConnectionFailedFragment) fragmentSwitcher.find(ConnectionFailedFragment.class);
            if (connectionFailedFragment==null){
                connectionFailedFragment = new ConnectionFailedFragment();
                fragmentSwitcher.add(connectionFailedFragment);
            }
        }else {
            couldNotFindFragment = (CouldNotFindFragment) fragmentSwitcher.find(CouldNotFindFragment.class);
            if (couldNotFindFragment==null){
                couldNotFindFragment = new CouldNotFindFragment();
                fragmentSwitcher.add(couldNotFindFragment);
            }
        }

        // These three fragments are created when missing but are not added to the switcher here.
        deviceHelpFragment = (DeviceHelpFragment) fragmentSwitcher.find(DeviceHelpFragment.class);
        if (deviceHelpFragment==null){
            deviceHelpFragment = new DeviceHelpFragment();
        }

        helpListFragment = (HelpListFragment) fragmentSwitcher.find(HelpListFragment.class);
        if (helpListFragment==null){
            helpListFragment = new HelpListFragment();
        }

        helpPageFragment = (HelpPageFragment) fragmentSwitcher.find(HelpPageFragment.class);
        if (helpPageFragment==null){
            helpPageFragment = new HelpPageFragment();
        }

        binding.toolbar.setShowBackBtn(true);
        if (isLookHelp){
            // This assignment compiles only because both starting fragments are HelpPage types;
            // currentPage holds whichever one is shown first.
            currentPage = connectionFailedFragment;
            binding.toolbar.setTitle(R.string.Key_ConnectionFailed_ViewHelp);
            fragmentSwitcher.show(connectionFailedFragment);
        }else {
            currentPage = couldNotFindFragment;
            binding.toolbar.setTitle(R.string.Key_ViewHelp_CouldNotFind);
            fragmentSwitcher.show(couldNotFindFragment);
        }

        binding.toolbar.setOnBackClickListener(new ActionClickListener(7,this));
    }

}
