/*
 * Runs RestManager's calls against a local GameServer that is started before each test and stopped
 * after it, with SERVER_PROPERTY pointing RestManager at that server for the duration. Every
 * callback writes what it received into the shared answer field. await polls the main looper until
 * that field is set, then returns the value and clears it, so a test has to await each call before
 * it makes the next one. Assertions depend on server state that carries over between calls within
 * one test; for example, a claimed experience fruit changes the next plant tree answer.
 */
package com.melsaro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameServer;

@RunWith(RobolectricTestRunner.class)
public class RestManagerTest {

    private final RestManager rest = RestManager.getInstance();
    private final Context context = RuntimeEnvironment.getApplication();
    private GameServer server;
    private Object answer;   // 回调收到的应答，失败时为 "code message"

    @Before
    public void startServer() throws Exception {
        // The URL is read back from the running server rather than built from the port argument.
        server = new GameServer(0);
        System.setProperty(RestManager.SERVER_PROPERTY, server.getUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(RestManager.SERVER_PROPERTY);
    }

    @SuppressWarnings("unchecked")
    private <T> T await() throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about five seconds), and idles the main looper on
        // each pass so callbacks posted there can run; if nothing arrives, the assertion fails
        // with "no callback".
        for (int i = 0; i < 500 && answer == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        T result = (T) answer;
        // Cleared so that the next await waits for a fresh answer instead of returning this one
        // again.
        answer = null;
        assertNotNull("no callback", result);
        return result;
    }

    private RestManager.MissionCallback mission() {
        return new RestManager.MissionCallback() {
            @Override
            public void onSuccess(RewardResponse response) {
                // On any thread other than the main one, a marker string replaces the response, so
                // every assertion on the answer also checks that the callback was delivered on the
                // main thread.
                answer = Looper.myLooper() == Looper.getMainLooper() ? response : "off the main thread";
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                answer = Looper.myLooper() == Looper.getMainLooper() ? errCode + " " + errMsg : "off the main thread";
            }
        };
    }

    private IdiomHomeResponse.Data home() throws InterruptedException {
        rest.getIdiomHome(context, new RestManager.IdiomHomeCallback() {
            @Override
            public void onSuccess(IdiomHomeResponse response) {
                answer = response;
            }
        });
        // The explicit type argument lets .data be read straight from the awaited response.
        return this.<IdiomHomeResponse>await().data;
    }

    @Test
    public void homeScreenCalls() throws Exception {
        rest.getPlantTree(context, new RestManager.PlantTreeCallback() {
            @Override
            public void onSuccess(PlantTreeResponse response) {
                answer = response.data;
            }
        });
        PlantTreeResponse.Data plant = await();
        assertEquals(1, plant.experienceCount);
        assertEquals(0, plant.withdrawList.size());
        // Claims the first listed experience fruit; the next plant tree answer then shows zero
        // experience fruit and a first withdraw option of "0.3".
        rest.submitExperience(context, plant.experienceList.get(0).id, plant.experienceList.get(0).amount,
                "01_experience_page_free", new RestManager.ExperienceCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        answer = response;
                    }
                });
        await();
        rest.getPlantTree(context, new RestManager.PlantTreeCallback() {
            @Override
            public void onSuccess(PlantTreeResponse response) {
                answer = response.data;
            }
        });
        plant = await();
        assertEquals(0, plant.experienceCount);
        assertEquals("0.3", plant.withdrawList.get(0).amount);

        rest.getDayTask(context, new RestManager.DayTaskCallback() {
            @Override
            public void onSuccess(DayTaskResponse response) {
                answer = response.data;
            }
        });
        await();
        rest.getHighTask(context, new RestManager.HighTaskCallback() {
            @Override
            public void onSuccess(HighTaskResponse response) {
                answer = response.data;
            }
        });
        await();

        rest.getIdiomRank(context, false, true, new RestManager.IdiomRankCallback() {
            @Override
            public void onSuccess(IdiomRankResponse response) {
                answer = response.data;
            }
        });
        IdiomRankResponse.Data rank = await();
        assertEquals(1, rank.userRank.rank);
        assertEquals("童生", rank.rankList.get(0).title);

        DrainageAppInfo homeAd = home().homeAd;
        // Reporting a download of the home ad removes it, so the next home answer carries no
        // homeAd.
        rest.reportDownload(context, homeAd, "1", new RestManager.DownloadRecordCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                answer = response;
            }
        });
        await();
        assertNull(home().homeAd);

        RestManager.BlessingListCallback blessing = new RestManager.BlessingListCallback() {
            @Override
            public void onSuccess(BlessingListResponse response) {
                answer = response.data;
            }
        };
        rest.getBlessingList(context, blessing);
        BlessingListResponse.Data blessings = await();
        assertEquals("1", blessings.status);
        assertFalse(blessings.list.isEmpty());
        // Requesting the blessing list again on the same server gives status "0" instead of the
        // first call's "1".
        rest.getBlessingList(context, blessing);
        assertEquals("0", this.<BlessingListResponse.Data>await().status);
    }

    @Test
    public void weChatIsCheckedOnlyAfterBinding() throws Exception {
        RestManager.CheckWeChatCallback check = new RestManager.CheckWeChatCallback() {
            @Override
            public void onSuccess(UserInfo user) {
                answer = user;
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                answer = errCode + " " + errMsg;
            }
        };
        // Before any binding, the check fails with code 1004. After bindWeChat with code1, a check
        // with a different code, code2, still finds the bound weChatId.
        rest.checkWeChat(context, "app", "code1", check);
        assertEquals("1004 还没有绑定微信", await());

        rest.bindWeChat(context, "app", "code1", new RestManager.BindWeChatCallback() {
            @Override
            public void onSuccess(UserInfo user) {
                answer = user;
            }
        });
        UserInfo user = await();
        assertEquals(rest.getUserId(), user.userId);
        assertFalse(StringUtils.isEmpty(user.weChatId));
        rest.checkWeChat(context, "app", "code2", check);
        assertEquals(user.weChatId, this.<UserInfo>await().weChatId);
    }

    @Test
    public void noAnswerFailsWithMinusOne() throws Exception {
        // Nothing is expected to answer on port 1. The mission call must fail with code -1. The
        // withdraw check's failure callback receives only a message, so the test just requires
        // that message to be non-empty.
        System.setProperty(RestManager.SERVER_PROPERTY, "http://localhost:1/");
        rest.submitMissionReward(context, "float_coin_1", 10, 0, mission());
        assertTrue(this.<String>await().startsWith("-1 "));
        rest.checkWithdraw(context, new RestManager.WithdrawCheckCallback() {
            @Override
            public void onFailure(String errMsg) {
                answer = errMsg;
            }
        });
        assertFalse(this.<String>await().isEmpty());
    }
}
