/*
 * Every endpoint method goes through post(), which builds a JSON body, sends it on a new thread
 * and posts the outcome back to the main looper. The answer is parsed twice: first as BaseResponse
 * to read code, then, only when code is 0, into the endpoint's type, which onSuccess receives.
 * Callback subclasses only fix that type, and MessageCallback reduces failures to their message.
 * Requests run independently, so their callbacks may arrive in any order.
 */
package com.melsaro.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.summer.earnmoney.models.rest.Redfarm_IdiomLevelRewardResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 游戏服务器接口。每个请求把参数（连同 userId）以 JSON POST 到 服务器地址 + 路径，
 * 应答 {code, message, ...} 在主线程交给回调：code 为 0 走 onSuccess，
 * 否则走 onFailure(code, message)；没有应答时 code 为 -1。
 * 服务器地址取系统属性 idiomcattle.server，缺省为本机。
 */
public class RestManager {

    public static final String SERVER_PROPERTY = "idiomcattle.server";
    private static final String DEFAULT_SERVER = "http://localhost:8080/";
    private static final RestManager INSTANCE = new RestManager();
    private final Gson gson = new Gson();

    public static RestManager getInstance() {
        return INSTANCE;
    }

    /**
     * Called on the caller's thread for each post, before the worker thread starts.
     */
    public String getUserId() {
        return UserManager.getUser().userId;
    }

    /** 成语闯关等级奖励配置 */
    public void getIdiomLevelReward(Context context, IdiomLevelRewardCallback callback) {
        post("idiom/levelReward", Redfarm_IdiomLevelRewardResponse.class, callback);
    }

    public void getIdiomRank(Context context, boolean friendsOnly, boolean withUserRank, IdiomRankCallback callback) {
        // Example body: userId, friendsOnly true, withUserRank false; Gson writes the booleans as
        // JSON booleans.
        post("idiom/rank", IdiomRankResponse.class, callback, "friendsOnly", friendsOnly, "withUserRank", withUserRank);
    }

    public void checkWithdraw(Context context, WithdrawCheckCallback callback) {
        post("withdraw/check", WithdrawCheckResponse.class, callback);
    }

    /** 上报引流应用的下载（type 为上报的类型） */
    public void reportDownload(Context context, DrainageAppInfo app, String type, DownloadRecordCallback callback) {
        // Gson nests the whole DrainageAppInfo as a JSON object under "app".
        post("drainage/download", BaseResponse.class, callback, "app", app, "type", type);
    }

    public void submitIdiomPass(Context context, String level, String content, IdiomPassCallback callback) {
        post("idiom/pass", BaseResponse.class, callback, "level", level, "content", content);
    }

    public void getIdiomHome(Context context, IdiomHomeCallback callback) {
        post("idiom/home", IdiomHomeResponse.class, callback);
    }

    /** 领取 gain 点体力，或消耗 cost 点体力 */
    public void submitStamina(Context context, String missionId, int gain, int cost, MissionCallback callback) {
        // Example body when gaining 5 stamina: missionId, gain 5, cost 0.
        post("stamina/submit", RewardResponse.class, callback, "missionId", missionId, "gain", gain, "cost", cost);
    }

    public void upgradeGrade(Context context, UpgradeGradeCallback callback) {
        post("idiom/grade", IdiomGradeResponse.class, callback);
    }

    public void queryNextIdiom(Context context, IdiomNextCallback callback) {
        post("idiom/next", IdiomNextResponse.class, callback);
    }

    public void getDayTask(Context context, DayTaskCallback callback) {
        post("task/day", DayTaskResponse.class, callback);
    }

    public void getHighTask(Context context, HighTaskCallback callback) {
        post("task/high", HighTaskResponse.class, callback);
    }

    public void getPlantTree(Context context, PlantTreeCallback callback) {
        post("plant/tree", PlantTreeResponse.class, callback);
    }

    /** 领取任务奖励：coins 金币和 stamina 点体力 */
    public void submitMissionReward(Context context, String missionId, int coins, int stamina, MissionCallback callback) {
        post("mission/reward", RewardResponse.class, callback, "missionId", missionId, "coins", coins, "stamina", stamina);
    }

    /** 用掉体验果实 */
    public void submitExperience(Context context, String id, String amount, String missionId, ExperienceCallback callback) {
        post("plant/experience", BaseResponse.class, callback, "id", id, "amount", amount, "missionId", missionId);
    }

    public void bindWeChat(Context context, String appId, String code, BindWeChatCallback callback) {
        // The answer itself is parsed as UserInfo, so its fields sit at the top level beside code
        // and message; the same holds for checkWeChat.
        post("wechat/bind", UserInfo.class, callback, "appId", appId, "code", code);
    }

    public void checkWeChat(Context context, String appId, String code, CheckWeChatCallback callback) {
        post("wechat/check", UserInfo.class, callback, "appId", appId, "code", code);
    }

    public void getBlessingList(Context context, BlessingListCallback callback) {
        post("blessing/list", BlessingListResponse.class, callback);
    }

    public void getMoneyBox(Context context, MoneyBoxCallback callback) {
        post("moneybox", MoneyBoxResponse.class, callback);
    }

    /**
     * params are flat name-value pairs. An odd count throws ArrayIndexOutOfBoundsException on the
     * caller's thread, and a name that is not a String throws ClassCastException, both before any
     * thread starts.
     */
    private <T> void post(String path, Class<T> type, Callback<T> callback, Object... params) {
        Map<String, Object> body = new HashMap<>();
        // userId is put first, so a param named userId would replace it; for any repeated name the
        // later value wins.
        body.put("userId", getUserId());
        for (int i = 0; i < params.length; i += 2) {
            body.put((String) params[i], params[i + 1]);
        }
        // The body is serialised on the caller's thread, so later changes to a passed object do
        // not alter the request.
        String request = gson.toJson(body);
        // The path is appended directly, so the server value must end with a slash. The property
        // is read on each request, so a change applies from the next call.
        String url = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER) + path;
        // One new thread per request keeps networking off the main thread.
        new Thread(() -> {
            BaseResponse result;
            T response = null;
            try {
                String answer = send(url, request);
                // An answer that is not JSON, or that parses to null, makes this line or the next
                // one throw, and the request ends in the catch below.
                result = gson.fromJson(answer, BaseResponse.class);
                if (result.code == 0) {
                    // The same text is parsed again into the endpoint type, so that type mirrors
                    // the answer's top level; on a non-zero code, response stays null.
                    response = gson.fromJson(answer, type);
                }
            } catch (Exception e) {
                // This catches connection failures, HTTP error statuses (getInputStream throws on
                // them) and parse failures alike, and each reaches onFailure as -1 with the fixed
                // message.
                LogUtil.log(path + ": " + e);
                result = new BaseResponse();
                result.code = -1;
                result.message = "网络异常，请稍后重试";
            }
            // These are effectively final copies for the lambda, because result and response are
            // reassigned inside the try.
            BaseResponse status = result;
            T data = response;
            // Running the callback on the main looper lets it touch views; a non-zero server code
            // passes the server's own message, which may be null.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (status.code == 0) {
                    callback.onSuccess(data);
                } else {
                    callback.onFailure(status.code, status.message);
                }
            });
        }).start();
    }

    private static String send(String url, String request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at end of stream, which ends the loop; with a non-empty buffer,
                // read never returns 0.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
                return answer.toString("UTF-8");
            }
        } finally {
            // disconnect also runs when writing or reading throws, and the exception still reaches
            // post's catch.
            connection.disconnect();
        }
    }

    /** 各接口回调的共同形状，方法体为空，调用方只覆盖要用的 */
    public abstract static class Callback<T> {
        public void onSuccess(T response) {
        }

        public void onFailure(int errCode, String errMsg) {
        }
    }

    /** 只关心失败原因的回调 */
    public abstract static class MessageCallback<T> extends Callback<T> {
        @Override
        public void onFailure(int errCode, String errMsg) {
            // The code is dropped, so -1 for a network failure and any server code look the same
            // to subclasses that override onFailure(String).
            onFailure(errMsg);
        }

        public void onFailure(String errMsg) {
        }
    }

    /**
     * The typed subclasses add only the response type that post parses into and onSuccess
     * receives; WithdrawCheckCallback and BlessingListCallback get message-only failures.
     */
    public abstract static class IdiomLevelRewardCallback extends Callback<Redfarm_IdiomLevelRewardResponse> {
    }

    public abstract static class IdiomRankCallback extends Callback<IdiomRankResponse> {
    }

    public abstract static class WithdrawCheckCallback extends MessageCallback<WithdrawCheckResponse> {
    }

    public abstract static class DownloadRecordCallback extends Callback<BaseResponse> {
    }

    public abstract static class IdiomPassCallback extends Callback<BaseResponse> {
    }

    public abstract static class IdiomHomeCallback extends Callback<IdiomHomeResponse> {
    }

    public abstract static class MissionCallback extends Callback<RewardResponse> {
    }

    public abstract static class UpgradeGradeCallback extends Callback<IdiomGradeResponse> {
    }

    public abstract static class IdiomNextCallback extends Callback<IdiomNextResponse> {
    }

    public abstract static class DayTaskCallback extends Callback<DayTaskResponse> {
    }

    public abstract static class HighTaskCallback extends Callback<HighTaskResponse> {
    }

    public abstract static class PlantTreeCallback extends Callback<PlantTreeResponse> {
    }

    public abstract static class ExperienceCallback extends Callback<BaseResponse> {
    }

    public abstract static class BindWeChatCallback extends Callback<UserInfo> {
    }

    public abstract static class CheckWeChatCallback extends Callback<UserInfo> {
    }

    public abstract static class BlessingListCallback extends MessageCallback<BlessingListResponse> {
    }

    public abstract static class MoneyBoxCallback extends Callback<MoneyBoxResponse> {
    }
}
