// Stand-in for the game server that RestManager calls. It keeps one player for its run and
// answers each call from that state: JSON in, {code, message, ...} out, code 0 for success.
// Run: java server.GameServer [port]   (port 0 picks a free one; prints the base URL)
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class GameServer {

    static final String[] GRADES = {"童生", "秀才", "举人", "贡士", "进士", "探花", "榜眼", "状元"};
    static final int LEVELS_PER_GRADE = 10;
    static final int MAX_STAMINA = 10;
    static final int FREE_STAMINA_PER_DAY = 10;
    static final int MONEY_BOX_READY = 100;
    static final int WITHDRAW_COINS = 3000;
    static final String MONEY_BOX_MISSION = "money_box";
    static final String PARTNER_PACKAGE = "com.example.partner";

    private final Gson gson = new Gson();
    private final HttpServer http;

    // 玩家
    private String nickname = "游客";
    private String avatarUrl;
    private String weChatId;
    private int coins;
    private int stamina = MAX_STAMINA;
    private int level;
    private int grade;
    private int moneyBox;
    private boolean experienceUsed;
    private boolean blessingShown;
    private final Set<String> downloaded = new HashSet<>();
    // 当天
    private LocalDate day;
    private int freeStaminaToday;
    private int missionsToday;
    private int shakeLeft;
    private int redPackageLeft;
    private final Set<String> claimed = new HashSet<>();

    public static void main(String[] args) throws IOException {
        System.out.println(new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).getUrl());
    }

    public GameServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.createContext("/egg", exchange -> send(exchange, "text/html", "<html><body><h1>砸金蛋</h1></body></html>"));
        http.start();
    }

    public String getUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject in = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        send(exchange, "application/json", gson.toJson(answer(exchange.getRequestURI().getPath().substring(1), in)));
    }

    private static void send(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private Map<String, Object> answer(String path, JsonObject in) {
        if (!LocalDate.now().equals(day)) {
            day = LocalDate.now();
            freeStaminaToday = 0;
            missionsToday = 0;
            shakeLeft = 5;
            redPackageLeft = 5;
            claimed.clear();
        }
        switch (path) {
            case "idiom/home":
                return ok("data", home());
            case "idiom/levelReward":
                return ok("data", map("other", Arrays.asList(
                        bonus(1, 5, 10, 50, 100, "level_box"),
                        bonus(2, 3, 5, 30, 80, "level_red_packet"),
                        bonus(3, LEVELS_PER_GRADE, LEVELS_PER_GRADE, 100, 100, "level_upgrade")),
                        "coinBonus", map("require", "2", "minBonus", 20, "maxBonus", 50, "missionId", "level_coin",
                                "multiply", true, "multiCount", 3, "multiMissionId", "level_coin_triple")));
            case "idiom/rank": {
                Map<String, Object> me = map("nickname", nickname, "rank", 1, "avatarUrl", avatarUrl, "title", GRADES[grade]);
                // 只有这一个玩家，他没有好友
                return ok("data", map("rankList", in.get("friendsOnly").getAsBoolean() ? new ArrayList<>() : Arrays.asList(me),
                        "userRank", in.get("withUserRank").getAsBoolean() ? me : null));
            }
            case "idiom/next":
                return ok("data", map("message", stamina > 0 ? "" : "体力不足，看视频可领取体力"));
            case "idiom/pass":
                level = Math.max(level, Integer.parseInt(in.get("level").getAsString()));
                return ok();
            case "idiom/grade": {
                if (grade == GRADES.length - 1) {
                    return refuse(1003, "已是最高等级");
                }
                int need = (grade + 1) * LEVELS_PER_GRADE - level;
                if (need > 0) {
                    return refuse(1003, "再过" + need + "关才能升级");
                }
                grade++;
                return ok("data", map("grade", GRADES[grade]));
            }
            case "stamina/submit": {
                int gain = in.get("gain").getAsInt();
                int cost = in.get("cost").getAsInt();
                if (cost > stamina) {
                    return refuse(1002, "体力不足，请先领取体力");
                }
                if (gain > 0 && freeStaminaToday >= FREE_STAMINA_PER_DAY) {
                    return refuse(1001, "今日免费体力已领完，请明天再来");
                }
                if (gain > 0) {
                    freeStaminaToday++;
                }
                stamina = Math.min(MAX_STAMINA, stamina + gain) - cost;
                return reward(0, false);
            }
            case "mission/reward": {
                String missionId = in.get("missionId").getAsString();
                int add = in.get("coins").getAsInt();
                // 金币的十分之一存进宝箱，直到宝箱被领取
                boolean toBox = !MONEY_BOX_MISSION.equals(missionId) && add >= 10;
                if (MONEY_BOX_MISSION.equals(missionId)) {
                    moneyBox = 0;
                } else {
                    moneyBox += add / 10;
                }
                coins += add;
                stamina = Math.min(MAX_STAMINA, stamina + in.get("stamina").getAsInt());
                missionsToday++;
                String base = missionId.replace("_double", "");
                claimed.add(base);
                if (base.equals("shake")) {
                    shakeLeft = Math.max(0, shakeLeft - 1);
                } else if (base.equals("red_package")) {
                    redPackageLeft = Math.max(0, redPackageLeft - 1);
                }
                return reward(add, toBox);
            }
            case "moneybox":
                return ok("data", map("coins", moneyBox, "canReceive", moneyBox >= MONEY_BOX_READY, "missionId", MONEY_BOX_MISSION));
            case "withdraw/check":
                return ok("data", map("canWithdraw", coins >= WITHDRAW_COINS));
            case "plant/tree": {
                List<Object> experience = experienceUsed ? new ArrayList<>() : Arrays.asList(map("id", "experience_1", "amount", "0.30"));
                // 体验果实用掉后才能在种菜里提现
                return ok("data", map("eggUrl", getUrl() + "egg", "experienceCount", experience.size(), "experienceList", experience,
                        "withdrawList", experienceUsed ? Arrays.asList(map("amount", "0.3")) : new ArrayList<>()));
            }
            case "plant/experience":
                experienceUsed = true;
                return ok();
            case "task/day":
                return ok("data", map("tasks", Arrays.asList(task("day_task_1", "试玩合作应用", 200))));
            case "task/high":
                return ok("data", map("tasks", Arrays.asList(task("high_task_1", "试玩合作应用3分钟", 2000))));
            case "drainage/download":
                downloaded.add(in.getAsJsonObject("app").get("packageName").getAsString());
                return ok();
            case "blessing/list": {
                // 每次运行只弹一次
                String status = blessingShown ? "0" : "1";
                blessingShown = true;
                return ok("data", map("status", status, "title", "成语祝福", "content", "闯关路上，送你几句吉祥话",
                        "list", Arrays.asList("一帆风顺", "万事如意", "心想事成", "步步高升")));
            }
            case "wechat/bind":
                weChatId = "wx_" + in.get("code").getAsString();
                nickname = "微信用户";
                return user(in);
            case "wechat/check":
                return weChatId == null ? refuse(1004, "还没有绑定微信") : user(in);
            default:
                return refuse(404, "没有这个接口：" + path);
        }
    }

    private Map<String, Object> home() {
        List<Object> floatCoins = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            if (!claimed.contains("float_coin_" + i)) {
                floatCoins.add(map("coins", 10 * i, "missionId", "float_coin_" + i));
            }
        }
        return map("coins", coins, "stamina", stamina, "level", level, "grade", GRADES[grade], "nickname", nickname,
                "maxSalary", 60, "userState", level == 0 ? "new" : "normal", "taskState", String.valueOf(missionsToday),
                "redPackage", map("remainCount", String.valueOf(redPackageLeft), "coins", "100", "missionId", "red_package",
                        "doubleMissionId", "red_package_double"),
                "shake", map("remainCount", String.valueOf(shakeLeft), "coins", "50", "missionId", "shake",
                        "doubleMissionId", "shake_double"),
                "floatCoins", floatCoins,
                "homeAd", downloaded.contains(PARTNER_PACKAGE) ? null : partnerApp());
    }

    private Map<String, Object> partnerApp() {
        return map("orderId", "home_ad_1", "productId", "partner", "packageName", PARTNER_PACKAGE,
                "downloadUrl", getUrl() + "partner.apk", "imageUrl", getUrl() + "partner.png");
    }

    /** 下载试玩合作应用的任务，领过（missionId 即 taskId）就算完成 */
    private Map<String, Object> task(String taskId, String title, int coins) {
        return map("taskId", taskId, "title", title, "coins", coins, "finished", claimed.contains(taskId), "app", partnerApp());
    }

    private Map<String, Object> bonus(int type, int first, int step, int min, int max, String missionId) {
        List<Integer> levels = new ArrayList<>();
        for (int l = first; l <= 200; l += step) {
            levels.add(l);
        }
        return map("bonusType", type, "levels", levels, "minBonus", min, "maxBonus", max, "missionId", missionId);
    }

    private Map<String, Object> reward(int delta, boolean toBox) {
        return ok("data", map("coinDelta", delta, "coins", coins, "stamina", stamina, "piggyBank", toBox));
    }

    private Map<String, Object> user(JsonObject in) {
        Map<String, Object> user = ok("userId", in.get("userId").getAsString(), "avatarUrl", avatarUrl, "weChatId", weChatId);
        user.put("cash", String.format(Locale.ROOT, "%.2f", coins / 10000.0));
        return user;
    }

    private static Map<String, Object> ok(Object... pairs) {
        Map<String, Object> answer = map(pairs);
        answer.put("code", 0);
        answer.put("message", "");
        return answer;
    }

    private static Map<String, Object> refuse(int code, String message) {
        return map("code", code, "message", message);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
