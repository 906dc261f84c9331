package com.evvera.faceid.ocr.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void installIdIsAUuidKeptAcrossCalls() {
        Context app = RuntimeEnvironment.getApplication();
        String id = Util.getUUIDString(app);
        assertEquals(id, UUID.fromString(id).toString());
        assertEquals(id, Util.getUUIDString(app));
    }
}
