/*
 * Stores a reward log entry as an id, a stage, a status and a description, and also provides a
 * static lookup that turns an integer reward type code into a Chinese label. stage and status stay
 * 0 when the empty constructor is used. describeRewardType does not touch the instance fields: it
 * starts from the label 未知 and replaces it only when the code matches one of the switch cases.
 */
package com.melsaro.sdk;

public class RewardLog {

    public Long id;

    public int stage = 0;
    public int status = 0;
    public String description;

    public RewardLog() {
    }

    public RewardLog(Long id, int stage, int status, String description) {
        this.id = id;
        this.stage = stage;
        this.status = status;
        this.description = description;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
    public int getStage() {
        return this.stage;
    }
    public void setStage(int stage) {
        this.stage = stage;
    }
    public int getStatus() {
        return this.status;
    }
    public void setStatus(int status) {
        this.status = status;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Codes fall into the ranges 1 to 19, 100 to 104, 200 to 209, 300 and 302, 400, 501 to 516,
     * 600 to 609, 701 to 706, and 777. Any other value, including gaps such as 205 or 301 and
     * negative numbers, reaches default and returns 未知; for example, 9 returns 大转盘奖励 and 205
     * returns 未知. Labels are not unique: 7 and 19 share 记账奖励, and 506 and 703 share 新人礼包, so a
     * label cannot be mapped back to a single code.
     */
    public static String describeRewardType(int type) {
        String val = "未知";
        switch (type){
            case 1:
                val = "刮刮卡获取";
                break;
            case 2:
                val = "刮刮卡额外奖励";
                break;
            case 3:
                val = "步数兑换";
                break;
            case 4:
                val = "签到获得";
                break;
            case 5:
                val = "补签获得";
                break;
            case 6:
                val = "连续签到奖励";
                break;
            case 7:
                val = "记账奖励";
                break;
            case 8:
                val = "连续记账奖励";
                break;
            case 9:
                val = "大转盘奖励";
                break;
            // Codes 10 to 14 label wheel bonuses after 4, 8, 12, 16 and 20 consecutive plays, so
            // each code steps up by four plays.
            case 10:
                val = "大转盘连续4次激励奖励";
                break;
            case 11:
                val = "大转盘连续8次激励奖励";
                break;
            case 12:
                val = "大转盘连续12次激励奖励";
                break;
            case 13:
                val = "大转盘连续16次激励奖励";
                break;
            case 14:
                val = "大转盘连续20次激励奖励";
                break;
            case 15:
                val = "大转盘大额金币激励奖励";
                break;

            case 16:
                val = "观看广告视频";
                break;
            case 17:
                val = "清理手机";
                break;
            case 18:
                val = "分享微信好友";
                break;
            case 19:
                val = "记账奖励";
                break;
            // The 100 block labels newbie tasks (新手任务).
            case 100:
                val = "新手任务, 打开通知";
                break;
            case 101:
                val = "新手任务, 阅读金币攻略";
                break;
            case 102:
                val = "新手任务, 首次步数兑换金币";
                break;
            case 103:
                val = "新手任务, 首次记账打卡";
                break;
            case 104:
                val = "新手任务, 看视频，得金币";
                break;
            // The 200 block labels doubled rewards (翻倍); 205 has no case and falls to default.
            case 200:
                val = "签到翻倍";
                break;
            case 201:
                val = "步数兑换翻倍";
                break;
            case 202:
                val = "记账打卡翻倍";
                break;
            case 203:
                val = "定时红包翻倍";
                break;
            case 204:
                val = "大转盘翻倍奖励";
                break;
            case 206:
                val = "随机红包翻倍";
                break;
            case 207:
                val = "刮刮卡翻倍奖励";
                break;
            case 208:
                val = "游戏翻倍奖励";
                break;
            case 209:
                val = "记账翻倍奖励";
                break;
            case 300:
                val = "定时红包奖励";
                break;
            case 302:
                val = "随机红包";
                break;
            case 400:
                val = "游戏奖励";
                break;
            // Within 501 to 516, codes 501, 504, 510 and 514 are labelled as coin spending or
            // deductions (消耗, 扣除), and the rest as rewards, gifts or tasks.
            case 501:
                val = "手机抽奖消耗";
                break;
            case 502:
                val = "手机抽奖奖励";
                break;
            case 503:
                val = "额外奖励";
                break;
            case 504:
                val = "国庆有礼第二弹抽奖消耗";
                break;
            case 505:
                val = "活动额外奖励";
                break;
            case 506:
                val = "新人礼包";
                break;
            case 507:
                val = "刮刮卡新人礼包";
                break;
            case 508:
                val = "大转盘新人礼包";
                break;
            case 509:
                val = "试用奖励";
                break;
            case 510:
                val = "活动兑换扣除金币";
                break;
            case 511:
                val = "每日限量下载任务";
                break;
            case 512:
                val = "每日限量看视频任务";
                break;
            case 513:
                val = "双11红包活动奖励";
                break;
            case 514:
                val = "提现扣除金币";
                break;
            case 515:
                val = "猜成语奖励";
                break;
            case 516:
                val = "猜成语翻倍奖励";
                break;
            case 600:
                val = "首页悬浮金币奖励";
                break;
            case 601:
                val = "首页打卡";
                break;
            case 602:
                val = "立即打卡金币奖励";
                break;
            case 603:
                val = "补卡金币奖励";
                break;
            case 604:
                val = "成语赚悬浮金币金币奖励";
                break;
            case 605:
                val = "打卡宝箱金币奖励";
                break;
            case 606:
                val = "满打卡宝箱金币奖励";
                break;
            case 607:
                val = "大转盘翻倍金币奖励";
                break;
            case 608:
                val = "疫情界面打卡金币奖励";
                break;
            case 609:
                val = "疫情打卡翻倍金币奖励";
                break;
            // Codes 701 to 706 and 777 label one-off or first-time rewards, such as the first
            // scratch card (702) and the first make-up card (777).
            case 701:
                val = "终极红包奖励";
                break;
            case 702:
                val = "第一次刮刮卡";
                break;
            case 703:
                val = "新人礼包";
                break;
            case 704:
                val = "答一题成语";
                break;
            case 705:
                val = "第一次抽奖";
                break;
            case 706:
                val = "开启签到提醒";
                break;
            case 777:
                val = "第一次补卡";
                break;
            // Leaving val untouched here is what makes the method return the 未知 default.
            default:
                break;
        }
        return val;
    }
}
