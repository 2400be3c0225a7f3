// Stand-in for YukiHookAPI's ModuleAppCompatActivity: an Activity that applies the module theme
// from getModuleTheme() before it is created; like AppCompatActivity it owns view models and saved state.
package com.highcapable.yukihookapi.hook.xposed.parasitic.activity.base;

import android.app.Activity;
import android.os.Bundle;

import app.savedstate.SavedStateOwner;
import app.viewmodel.ViewModelOwner;

public abstract class ModuleAppCompatActivity extends Activity implements ViewModelOwner, SavedStateOwner {
    public abstract int getModuleTheme();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(getModuleTheme());
        super.onCreate(savedInstanceState);
    }
}
