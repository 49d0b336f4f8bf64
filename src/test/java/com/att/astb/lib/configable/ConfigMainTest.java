package com.att.astb.lib.configable;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import com.att.astb.lib.util.VariableKeeper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigMainTest {

    @Test
    public void configScreenOpensOnTheSdksBaseScreen() {
        ConfigMain screen = Robolectric.buildActivity(ConfigMain.class).setup().get();
        assertFalse(screen.isFinishing());
        // the SDK's base screen keeps the SDK's default preferences for the screens after it
        assertSame(screen.getSharedPreferences("attsdk_default", Context.MODE_PRIVATE), VariableKeeper.sharedPreferences);
    }
}
