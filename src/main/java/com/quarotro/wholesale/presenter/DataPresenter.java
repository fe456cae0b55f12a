package com.quarotro.wholesale.presenter;

import android.content.Context;

import com.quarotro.wholesale.bean.SwitchListEntity;
import com.valnono.haide.lib_common.base.BasePresenter;

import java.util.List;

/**
 * Settings of the settings tab: load them, change one value or switch, add an extra-fee item,
 * save the extra-fee switches, change the password.
 */
public interface DataPresenter extends BasePresenter {
    void loadSettings(Context context);

    void updateSetting(Context context, String settingsId, String parentId, String value);

    void updateSwitchSetting(Context context, String settingsId, String parentId, String value);

    void addSpecialCost(Context context, String name, String templateId, String value, int isOpen);

    void saveSpecialCostSwitches(Context context, List<SwitchListEntity> switchList);

    void modifyPassword(Context context, String newPassWord, String oldPassWord);
}
