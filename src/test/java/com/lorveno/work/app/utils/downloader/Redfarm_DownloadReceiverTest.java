package com.lorveno.work.app.utils.downloader;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Redfarm_DownloadReceiverTest {
    @Test
    public void smoke() {
        assertEquals("com.pellevio.idiomcattle", RuntimeEnvironment.getApplication().getPackageName());
    }
}
