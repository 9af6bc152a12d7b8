/*
 * Resolves Android data binding objects for this module's layouts. INTERNAL_LAYOUT_ID_LOOKUP first
 * turns a layout resource id into a local number from 1 to 35. A switch on that number then checks
 * the root view's tag and constructs the matching binding class. Ids not in the table give null,
 * so the data binding framework can try the mappers returned by collectDependencies. getLayoutId
 * and convertBrIdToString do reverse lookups through the two nested tables: one from a tag string
 * to a layout id, the other from a BR id to its name.
 */
package com.pellevio.idiomcattle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellevio.idiomcattle.databinding.ActivityAboutUsBindingImpl;
import com.pellevio.idiomcattle.databinding.ActivityChengyuAnswerBindingImpl;
import com.pellevio.idiomcattle.databinding.ActivityChengyuBlessingBindingImpl;
import com.pellevio.idiomcattle.databinding.ActivityChengyuBlessingItemBindingImpl;
import com.pellevio.idiomcattle.databinding.ActivityWatchClockBindingImpl;
import com.pellevio.idiomcattle.databinding.ChengyuMainBottomLayoutBindingImpl;
import com.pellevio.idiomcattle.databinding.ChengyuMainMiddleLayoutBindingImpl;
import com.pellevio.idiomcattle.databinding.ChengyuMainTopLayoutBindingImpl;
import com.pellevio.idiomcattle.databinding.DialogAbandonBindingImpl;
import com.pellevio.idiomcattle.databinding.DialogBackMainActivityBindingImpl;
import com.pellevio.idiomcattle.databinding.DialogBoxBindingImpl;
import com.pellevio.idiomcattle.databinding.DialogCoinJarBindingImpl;
import com.pellevio.idiomcattle.databinding.DialogFinishLayoutBindingImpl;
import com.pellevio.idiomcattle.databinding.DialogFruitExchangeRecordListBindingImpl;
import com.pellevio.idiomcattle.databinding.DialogFruitExchangeSuccessBindingImpl;
import com.pellevio.idiomcattle.databinding.DialogGetGoldBindingImpl;
import com.pellevio.idiomcattle.databinding.DialogHowToPlayBindingImpl;
import com.pellevio.idiomcattle.databinding.DialogIdiomMoneyboxBindingImpl;
import com.pellevio.idiomcattle.databinding.DialogRedPacketBindingImpl;
import com.pellevio.idiomcattle.databinding.DialogRedPacketGoldBindingImpl;
import com.pellevio.idiomcattle.databinding.DialogSucceedBindingImpl;
import com.pellevio.idiomcattle.databinding.DialogWatchClockBindingImpl;
import com.pellevio.idiomcattle.databinding.DialogWatchClockRebPacketBindingImpl;
import com.pellevio.idiomcattle.databinding.FragmentChengyuMainBindingImpl;
import com.pellevio.idiomcattle.databinding.FragmentFruitExchangeBindingImpl;
import com.pellevio.idiomcattle.databinding.FragmentIdiomHomeABindingImpl;
import com.pellevio.idiomcattle.databinding.FragmentIdiomRankABindingImpl;
import com.pellevio.idiomcattle.databinding.FragmentWatchClockBindingImpl;
import com.pellevio.idiomcattle.databinding.ItemFruitExchangeBindingImpl;
import com.pellevio.idiomcattle.databinding.ItemFruitExchangeRecordBindingImpl;
import com.pellevio.idiomcattle.databinding.ItemHowToPlayBindingImpl;
import com.pellevio.idiomcattle.databinding.ItemWatchClockViewBindingImpl;
import com.pellevio.idiomcattle.databinding.RedfarmPigDialogFruitExchangeBindingImpl;
import com.pellevio.idiomcattle.databinding.WatchClockViewBindingImpl;
import com.pellevio.idiomcattle.databinding.WatchClockViewGroupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0
   * means the layout does not belong to this mapper. Each constant appears once as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP and once as a case in getDataBinder. Adding a layout means updating
   * both, together with InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCHENGYUANSWER = 2;

  private static final int LAYOUT_ACTIVITYCHENGYUBLESSING = 3;

  private static final int LAYOUT_ACTIVITYCHENGYUBLESSINGITEM = 4;

  private static final int LAYOUT_ACTIVITYWATCHCLOCK = 5;

  private static final int LAYOUT_CHENGYUMAINBOTTOMLAYOUT = 6;

  private static final int LAYOUT_CHENGYUMAINMIDDLELAYOUT = 7;

  private static final int LAYOUT_CHENGYUMAINTOPLAYOUT = 8;

  private static final int LAYOUT_DIALOGABANDON = 9;

  private static final int LAYOUT_DIALOGBACKMAINACTIVITY = 10;

  private static final int LAYOUT_DIALOGBOX = 11;

  private static final int LAYOUT_DIALOGCOINJAR = 12;

  private static final int LAYOUT_DIALOGFINISHLAYOUT = 13;

  private static final int LAYOUT_DIALOGFRUITEXCHANGERECORDLIST = 14;

  private static final int LAYOUT_DIALOGFRUITEXCHANGESUCCESS = 15;

  private static final int LAYOUT_DIALOGGETGOLD = 16;

  private static final int LAYOUT_DIALOGHOWTOPLAY = 17;

  private static final int LAYOUT_DIALOGIDIOMMONEYBOX = 18;

  private static final int LAYOUT_DIALOGREDPACKET = 19;

  private static final int LAYOUT_DIALOGREDPACKETGOLD = 20;

  private static final int LAYOUT_DIALOGSUCCEED = 21;

  private static final int LAYOUT_DIALOGWATCHCLOCK = 22;

  private static final int LAYOUT_DIALOGWATCHCLOCKREBPACKET = 23;

  private static final int LAYOUT_FRAGMENTCHENGYUMAIN = 24;

  private static final int LAYOUT_FRAGMENTFRUITEXCHANGE = 25;

  private static final int LAYOUT_FRAGMENTIDIOMHOMEA = 26;

  private static final int LAYOUT_FRAGMENTIDIOMRANKA = 27;

  private static final int LAYOUT_FRAGMENTWATCHCLOCK = 28;

  private static final int LAYOUT_ITEMFRUITEXCHANGE = 29;

  private static final int LAYOUT_ITEMFRUITEXCHANGERECORD = 30;

  private static final int LAYOUT_ITEMHOWTOPLAY = 31;

  private static final int LAYOUT_ITEMWATCHCLOCKVIEW = 32;

  private static final int LAYOUT_REDFARMPIGDIALOGFRUITEXCHANGE = 33;

  private static final int LAYOUT_WATCHCLOCKVIEW = 34;

  private static final int LAYOUT_WATCHCLOCKVIEWGROUP = 35;

  /**
   * The initial capacity of 35 matches the 35 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Keys are R.layout resource ids and values are the local numbers. The table is filled once
    // when the class is initialized, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chengyu_answer, LAYOUT_ACTIVITYCHENGYUANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chengyu_blessing, LAYOUT_ACTIVITYCHENGYUBLESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chengyu_blessing_item, LAYOUT_ACTIVITYCHENGYUBLESSINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_clock, LAYOUT_ACTIVITYWATCHCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chengyu_main_bottom_layout, LAYOUT_CHENGYUMAINBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chengyu_main_middle_layout, LAYOUT_CHENGYUMAINMIDDLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chengyu_main_top_layout, LAYOUT_CHENGYUMAINTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_abandon, LAYOUT_DIALOGABANDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_back_main_activity, LAYOUT_DIALOGBACKMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box, LAYOUT_DIALOGBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coin_jar, LAYOUT_DIALOGCOINJAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_finish_layout, LAYOUT_DIALOGFINISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fruit_exchange_record_list, LAYOUT_DIALOGFRUITEXCHANGERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fruit_exchange_success, LAYOUT_DIALOGFRUITEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_gold, LAYOUT_DIALOGGETGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_how_to_play, LAYOUT_DIALOGHOWTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_idiom_moneybox, LAYOUT_DIALOGIDIOMMONEYBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet, LAYOUT_DIALOGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet_gold, LAYOUT_DIALOGREDPACKETGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_succeed, LAYOUT_DIALOGSUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_clock, LAYOUT_DIALOGWATCHCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_clock_reb_packet, LAYOUT_DIALOGWATCHCLOCKREBPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chengyu_main, LAYOUT_FRAGMENTCHENGYUMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fruit_exchange, LAYOUT_FRAGMENTFRUITEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idiom_home_a, LAYOUT_FRAGMENTIDIOMHOMEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idiom_rank_a, LAYOUT_FRAGMENTIDIOMRANKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_clock, LAYOUT_FRAGMENTWATCHCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fruit_exchange, LAYOUT_ITEMFRUITEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fruit_exchange_record, LAYOUT_ITEMFRUITEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_how_to_play, LAYOUT_ITEMHOWTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_clock_view, LAYOUT_ITEMWATCHCLOCKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redfarm_pig_dialog_fruit_exchange, LAYOUT_REDFARMPIGDIALOGFRUITEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_clock_view, LAYOUT_WATCHCLOCKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_clock_view_group, LAYOUT_WATCHCLOCKVIEWGROUP);
  }

  /**
   * Builds the binding for a single root view. The layout id is mapped to a local number, and 0
   * means the layout is unknown here, so the method falls through to return null. For a known
   * layout, the view's tag must be non-null and must equal that layout's expected tag string;
   * otherwise an exception is thrown instead of a binding. Example: R.layout.dialog_box maps to
   * 11, and the LAYOUT_DIALOGBOX case compares the tag with "layout/dialog_box_0". On a match it
   * returns a new DialogBoxBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case needs it. A missing tag throws
      // RuntimeException for any layout this mapper knows, rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and constructs one binding class. A tag from a
      // different layout, such as "layout/dialog_coin_jar_0" passed with dialog_box, is rejected
      // with IllegalArgumentException naming the expected layout and the tag received. Every case
      // either returns or throws, and the lookup only yields 1 to 35, so the final return is
      // reached only for unknown ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHENGYUANSWER: {
          if ("layout/activity_chengyu_answer_0".equals(tag)) {
            return new ActivityChengyuAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chengyu_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHENGYUBLESSING: {
          if ("layout/activity_chengyu_blessing_0".equals(tag)) {
            return new ActivityChengyuBlessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chengyu_blessing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHENGYUBLESSINGITEM: {
          if ("layout/activity_chengyu_blessing_item_0".equals(tag)) {
            return new ActivityChengyuBlessingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chengyu_blessing_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATCHCLOCK: {
          if ("layout/activity_watch_clock_0".equals(tag)) {
            return new ActivityWatchClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watch_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_CHENGYUMAINBOTTOMLAYOUT: {
          if ("layout/chengyu_main_bottom_layout_0".equals(tag)) {
            return new ChengyuMainBottomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chengyu_main_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHENGYUMAINMIDDLELAYOUT: {
          if ("layout/chengyu_main_middle_layout_0".equals(tag)) {
            return new ChengyuMainMiddleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chengyu_main_middle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHENGYUMAINTOPLAYOUT: {
          if ("layout/chengyu_main_top_layout_0".equals(tag)) {
            return new ChengyuMainTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chengyu_main_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGABANDON: {
          if ("layout/dialog_abandon_0".equals(tag)) {
            return new DialogAbandonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_abandon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBACKMAINACTIVITY: {
          if ("layout/dialog_back_main_activity_0".equals(tag)) {
            return new DialogBackMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_back_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOX: {
          if ("layout/dialog_box_0".equals(tag)) {
            return new DialogBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_box is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOINJAR: {
          if ("layout/dialog_coin_jar_0".equals(tag)) {
            return new DialogCoinJarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_jar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFINISHLAYOUT: {
          if ("layout/dialog_finish_layout_0".equals(tag)) {
            return new DialogFinishLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_finish_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRUITEXCHANGERECORDLIST: {
          if ("layout/dialog_fruit_exchange_record_list_0".equals(tag)) {
            return new DialogFruitExchangeRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fruit_exchange_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRUITEXCHANGESUCCESS: {
          if ("layout/dialog_fruit_exchange_success_0".equals(tag)) {
            return new DialogFruitExchangeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fruit_exchange_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETGOLD: {
          if ("layout/dialog_get_gold_0".equals(tag)) {
            return new DialogGetGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOWTOPLAY: {
          if ("layout/dialog_how_to_play_0".equals(tag)) {
            return new DialogHowToPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_how_to_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIDIOMMONEYBOX: {
          if ("layout/dialog_idiom_moneybox_0".equals(tag)) {
            return new DialogIdiomMoneyboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_idiom_moneybox is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDPACKET: {
          if ("layout/dialog_red_packet_0".equals(tag)) {
            return new DialogRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDPACKETGOLD: {
          if ("layout/dialog_red_packet_gold_0".equals(tag)) {
            return new DialogRedPacketGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_packet_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUCCEED: {
          if ("layout/dialog_succeed_0".equals(tag)) {
            return new DialogSucceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWATCHCLOCK: {
          if ("layout/dialog_watch_clock_0".equals(tag)) {
            return new DialogWatchClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_watch_clock is invalid. Received: " + tag);
        }
        // The tag string and class name follow the layout name dialog_watch_clock_reb_packet as it
        // stands. Renaming that layout requires changing this case, the binding class and the
        // InnerLayoutIdLookup key together.
        case  LAYOUT_DIALOGWATCHCLOCKREBPACKET: {
          if ("layout/dialog_watch_clock_reb_packet_0".equals(tag)) {
            return new DialogWatchClockRebPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_watch_clock_reb_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHENGYUMAIN: {
          if ("layout/fragment_chengyu_main_0".equals(tag)) {
            return new FragmentChengyuMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chengyu_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRUITEXCHANGE: {
          if ("layout/fragment_fruit_exchange_0".equals(tag)) {
            return new FragmentFruitExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fruit_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDIOMHOMEA: {
          if ("layout/fragment_idiom_home_a_0".equals(tag)) {
            return new FragmentIdiomHomeABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_idiom_home_a is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDIOMRANKA: {
          if ("layout/fragment_idiom_rank_a_0".equals(tag)) {
            return new FragmentIdiomRankABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_idiom_rank_a is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHCLOCK: {
          if ("layout/fragment_watch_clock_0".equals(tag)) {
            return new FragmentWatchClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRUITEXCHANGE: {
          if ("layout/item_fruit_exchange_0".equals(tag)) {
            return new ItemFruitExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fruit_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRUITEXCHANGERECORD: {
          if ("layout/item_fruit_exchange_record_0".equals(tag)) {
            return new ItemFruitExchangeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fruit_exchange_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOWTOPLAY: {
          if ("layout/item_how_to_play_0".equals(tag)) {
            return new ItemHowToPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_how_to_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHCLOCKVIEW: {
          if ("layout/item_watch_clock_view_0".equals(tag)) {
            return new ItemWatchClockViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_watch_clock_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REDFARMPIGDIALOGFRUITEXCHANGE: {
          if ("layout/redfarm_pig_dialog_fruit_exchange_0".equals(tag)) {
            return new RedfarmPigDialogFruitExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for redfarm_pig_dialog_fruit_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHCLOCKVIEW: {
          if ("layout/watch_clock_view_0".equals(tag)) {
            return new WatchClockViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_clock_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHCLOCKVIEWGROUP: {
          if ("layout/watch_clock_view_group_0".equals(tag)) {
            return new WatchClockViewGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_clock_view_group is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a binding built over several root views. A null or empty array returns null before
   * any lookup. For a known layout, only views[0] is checked, and a null tag there throws. Past
   * that check, no branch constructs a binding, so the method returns null for every input that
   * does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/dialog_box_0" yields
   * R.layout.dialog_box. A null tag, or a tag with no entry, returns 0, the same value that marks
   * an unknown layout elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer from the HashMap is null-checked before unboxing, since unboxing null would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id from InnerBrLookup: 0 gives "_all" and 1 gives "versionName". Any
   * other id gives null, because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the framework can consult when this one returns null or 0. Each call
   * builds a new list holding fresh instances of the three mapper classes, matching the capacity
   * of 3.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.summer.earnmoney.DataBinderMapperImpl());
    result.add(new me.bakumon.moneykeeper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id-to-name table read by convertBrIdToString. As a nested static class, its table
   * is filled the first time the class is used, not when the outer class loads.
   */
  static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "versionName");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId, initialized on first use like InnerBrLookup. Its
   * keys are the same tag strings that getDataBinder compares against, so a tag resolved here
   * passes the tag check for that layout.
   */
  static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each key is "layout/" plus the layout name plus "_0". A layout left out here makes
      // getLayoutId return 0 for its tag, even though getDataBinder would still build its binding.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_chengyu_answer_0", R.layout.activity_chengyu_answer);
      sKeys.put("layout/activity_chengyu_blessing_0", R.layout.activity_chengyu_blessing);
      sKeys.put("layout/activity_chengyu_blessing_item_0", R.layout.activity_chengyu_blessing_item);
      sKeys.put("layout/activity_watch_clock_0", R.layout.activity_watch_clock);
      sKeys.put("layout/chengyu_main_bottom_layout_0", R.layout.chengyu_main_bottom_layout);
      sKeys.put("layout/chengyu_main_middle_layout_0", R.layout.chengyu_main_middle_layout);
      sKeys.put("layout/chengyu_main_top_layout_0", R.layout.chengyu_main_top_layout);
      sKeys.put("layout/dialog_abandon_0", R.layout.dialog_abandon);
      sKeys.put("layout/dialog_back_main_activity_0", R.layout.dialog_back_main_activity);
      sKeys.put("layout/dialog_box_0", R.layout.dialog_box);
      sKeys.put("layout/dialog_coin_jar_0", R.layout.dialog_coin_jar);
      sKeys.put("layout/dialog_finish_layout_0", R.layout.dialog_finish_layout);
      sKeys.put("layout/dialog_fruit_exchange_record_list_0", R.layout.dialog_fruit_exchange_record_list);
      sKeys.put("layout/dialog_fruit_exchange_success_0", R.layout.dialog_fruit_exchange_success);
      sKeys.put("layout/dialog_get_gold_0", R.layout.dialog_get_gold);
      sKeys.put("layout/dialog_how_to_play_0", R.layout.dialog_how_to_play);
      sKeys.put("layout/dialog_idiom_moneybox_0", R.layout.dialog_idiom_moneybox);
      sKeys.put("layout/dialog_red_packet_0", R.layout.dialog_red_packet);
      sKeys.put("layout/dialog_red_packet_gold_0", R.layout.dialog_red_packet_gold);
      sKeys.put("layout/dialog_succeed_0", R.layout.dialog_succeed);
      sKeys.put("layout/dialog_watch_clock_0", R.layout.dialog_watch_clock);
      sKeys.put("layout/dialog_watch_clock_reb_packet_0", R.layout.dialog_watch_clock_reb_packet);
      sKeys.put("layout/fragment_chengyu_main_0", R.layout.fragment_chengyu_main);
      sKeys.put("layout/fragment_fruit_exchange_0", R.layout.fragment_fruit_exchange);
      sKeys.put("layout/fragment_idiom_home_a_0", R.layout.fragment_idiom_home_a);
      sKeys.put("layout/fragment_idiom_rank_a_0", R.layout.fragment_idiom_rank_a);
      sKeys.put("layout/fragment_watch_clock_0", R.layout.fragment_watch_clock);
      sKeys.put("layout/item_fruit_exchange_0", R.layout.item_fruit_exchange);
      sKeys.put("layout/item_fruit_exchange_record_0", R.layout.item_fruit_exchange_record);
      sKeys.put("layout/item_how_to_play_0", R.layout.item_how_to_play);
      sKeys.put("layout/item_watch_clock_view_0", R.layout.item_watch_clock_view);
      sKeys.put("layout/redfarm_pig_dialog_fruit_exchange_0", R.layout.redfarm_pig_dialog_fruit_exchange);
      sKeys.put("layout/watch_clock_view_0", R.layout.watch_clock_view);
      sKeys.put("layout/watch_clock_view_group_0", R.layout.watch_clock_view_group);
    }
  }
}
