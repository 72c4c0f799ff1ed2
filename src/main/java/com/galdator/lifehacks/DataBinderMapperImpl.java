/*
 * Turns a layout resource id and an inflated root view into the matching typed binding object for
 * each of the thirty-one layouts this package binds, and converts between layout tags, layout ids
 * and binding variable names. The static INTERNAL_LAYOUT_ID_LOOKUP table maps each R.layout id to
 * a small local constant, which getDataBinder switches on before it checks the root view's tag and
 * constructs the binding class. getLayoutId runs the reverse path, from a tag string back to the
 * R.layout id, through InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and
 * collectDependencies hands back one further mapper from the baseAdapters package. All tables are
 * filled once in static initializers and only read afterwards.
 */
package com.galdator.lifehacks;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdator.lifehacks.databinding.ActivityAddThoughtBindingImpl;
import com.galdator.lifehacks.databinding.ActivityBookmarkBindingImpl;
import com.galdator.lifehacks.databinding.ActivityCommentBindingImpl;
import com.galdator.lifehacks.databinding.ActivityJsonDataBindingImpl;
import com.galdator.lifehacks.databinding.ActivityMainBindingImpl;
import com.galdator.lifehacks.databinding.ActivityPostListBindingImpl;
import com.galdator.lifehacks.databinding.ActivityProVersionPurchaseBindingImpl;
import com.galdator.lifehacks.databinding.ActivitySearchBindingImpl;
import com.galdator.lifehacks.databinding.ActivitySplashBindingImpl;
import com.galdator.lifehacks.databinding.ActivityUserCommentListBindingImpl;
import com.galdator.lifehacks.databinding.ActivityUserProfileBindingImpl;
import com.galdator.lifehacks.databinding.CategoryListItemBindingImpl;
import com.galdator.lifehacks.databinding.CommentTopLayoutBindingImpl;
import com.galdator.lifehacks.databinding.DeleteDialogBindingImpl;
import com.galdator.lifehacks.databinding.FilterDialogLayoutBindingImpl;
import com.galdator.lifehacks.databinding.FilterItemBindingImpl;
import com.galdator.lifehacks.databinding.FragmentForumBindingImpl;
import com.galdator.lifehacks.databinding.FragmentHomeBindingImpl;
import com.galdator.lifehacks.databinding.ItemProgressBindingImpl;
import com.galdator.lifehacks.databinding.JsonDataBindingImpl;
import com.galdator.lifehacks.databinding.ProgressbarLayoutBindingImpl;
import com.galdator.lifehacks.databinding.RecyclerItemBindingImpl;
import com.galdator.lifehacks.databinding.RowFilterBindingImpl;
import com.galdator.lifehacks.databinding.ShareDialogBindingImpl;
import com.galdator.lifehacks.databinding.ShareLayoutBindingImpl;
import com.galdator.lifehacks.databinding.TwoButtonDialogBindingImpl;
import com.galdator.lifehacks.databinding.ViewBookmarkListBindingImpl;
import com.galdator.lifehacks.databinding.ViewCommentListBindingImpl;
import com.galdator.lifehacks.databinding.ViewPostListBindingImpl;
import com.galdator.lifehacks.databinding.ViewThoughtListBindingImpl;
import com.galdator.lifehacks.databinding.ViewUserCommentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup in this class keys off the same thirty-one layout names. Adding a layout means
 * adding four things together: a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and
 * an InnerLayoutIdLookup entry. If any one is left out, one of the paths will not find the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 31 with no gaps. 0 is left unused because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYADDTHOUGHT = 1;

  private static final int LAYOUT_ACTIVITYBOOKMARK = 2;

  private static final int LAYOUT_ACTIVITYCOMMENT = 3;

  private static final int LAYOUT_ACTIVITYJSONDATA = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPOSTLIST = 6;

  private static final int LAYOUT_ACTIVITYPROVERSIONPURCHASE = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYUSERCOMMENTLIST = 10;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 11;

  private static final int LAYOUT_CATEGORYLISTITEM = 12;

  private static final int LAYOUT_COMMENTTOPLAYOUT = 13;

  private static final int LAYOUT_DELETEDIALOG = 14;

  private static final int LAYOUT_FILTERDIALOGLAYOUT = 15;

  private static final int LAYOUT_FILTERITEM = 16;

  private static final int LAYOUT_FRAGMENTFORUM = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_ITEMPROGRESS = 19;

  private static final int LAYOUT_JSONDATA = 20;

  private static final int LAYOUT_PROGRESSBARLAYOUT = 21;

  private static final int LAYOUT_RECYCLERITEM = 22;

  private static final int LAYOUT_ROWFILTER = 23;

  private static final int LAYOUT_SHAREDIALOG = 24;

  private static final int LAYOUT_SHARELAYOUT = 25;

  private static final int LAYOUT_TWOBUTTONDIALOG = 26;

  private static final int LAYOUT_VIEWBOOKMARKLIST = 27;

  private static final int LAYOUT_VIEWCOMMENTLIST = 28;

  private static final int LAYOUT_VIEWPOSTLIST = 29;

  private static final int LAYOUT_VIEWTHOUGHTLIST = 30;

  /**
   * This is the highest local number, and it equals the capacity given to both layout lookup
   * tables below.
   */
  private static final int LAYOUT_VIEWUSERCOMMENTLIST = 31;

  /**
   * Maps R.layout resource ids, whose values are arbitrary, to the dense constants above so
   * getDataBinder can switch on small numbers. It is sized for exactly the 31 entries put in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs one layout resource with its constant. If a layout is missing here,
    // getDataBinder returns null for it even when its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.activity_add_thought, LAYOUT_ACTIVITYADDTHOUGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.activity_bookmark, LAYOUT_ACTIVITYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.activity_json_data, LAYOUT_ACTIVITYJSONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.activity_post_list, LAYOUT_ACTIVITYPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.activity_pro_version_purchase, LAYOUT_ACTIVITYPROVERSIONPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.activity_user_comment_list, LAYOUT_ACTIVITYUSERCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.comment_top_layout, LAYOUT_COMMENTTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.delete_dialog, LAYOUT_DELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.filter_dialog_layout, LAYOUT_FILTERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.filter_item, LAYOUT_FILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.fragment_forum, LAYOUT_FRAGMENTFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.json_data, LAYOUT_JSONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.progressbar_layout, LAYOUT_PROGRESSBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.recycler_item, LAYOUT_RECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.row_filter, LAYOUT_ROWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.share_dialog, LAYOUT_SHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.share_layout, LAYOUT_SHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.two_button_dialog, LAYOUT_TWOBUTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.view_bookmark_list, LAYOUT_VIEWBOOKMARKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.view_comment_list, LAYOUT_VIEWCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.view_post_list, LAYOUT_VIEWPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.view_thought_list, LAYOUT_VIEWTHOUGHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galdator.lifehacks.R.layout.view_user_comment_list, LAYOUT_VIEWUSERCOMMENTLIST);
  }

  /**
   * Builds the binding for a single-root layout. It returns null for layout ids it does not list
   * and throws on a null or mismatched tag, so a caller only gets null when the id is not in the
   * table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id. An id this mapper does not know yields 0, which skips the whole
    // block and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag carries a string naming the layout, such as layout/fragment_home_0,
      // and it is what ties the inflated view to one binding class.
      final Object tag = view.getTag();
      // A null tag cannot be matched against any case. It fails at once with a RuntimeException
      // instead of the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: layoutId R.layout.fragment_home looks up to 18 and selects
      // LAYOUT_FRAGMENTHOME. With tag layout/fragment_home_0 it returns a new
      // FragmentHomeBindingImpl. A tag such as layout/fragment_home_1 throws an
      // IllegalArgumentException that names fragment_home and echoes the tag.
      switch(localizedLayoutId) {
        // Every case follows one pattern: an exact string match on the tag builds that layout's
        // binding from the component and view, and anything else throws. So no case ever falls
        // through to the next.
        case  LAYOUT_ACTIVITYADDTHOUGHT: {
          // equals is called on the string literal, so a tag that is not a String just fails the
          // match instead of causing a cast error.
          if("layout/activity_add_thought_0".equals(tag)) {
            return new ActivityAddThoughtBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag, which lets a
          // mismatch between view and layout id be traced.
          throw new IllegalArgumentException("The tag for activity_add_thought is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKMARK: {
          if("layout/activity_bookmark_0".equals(tag)) {
            return new ActivityBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJSONDATA: {
          if("layout/activity_json_data_0".equals(tag)) {
            return new ActivityJsonDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_json_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTLIST: {
          if("layout/activity_post_list_0".equals(tag)) {
            return new ActivityPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVERSIONPURCHASE: {
          if("layout/activity_pro_version_purchase_0".equals(tag)) {
            return new ActivityProVersionPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCOMMENTLIST: {
          if("layout/activity_user_comment_list_0".equals(tag)) {
            return new ActivityUserCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTITEM: {
          if("layout/category_list_item_0".equals(tag)) {
            return new CategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTTOPLAYOUT: {
          if("layout/comment_top_layout_0".equals(tag)) {
            return new CommentTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_top_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEDIALOG: {
          if("layout/delete_dialog_0".equals(tag)) {
            return new DeleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERDIALOGLAYOUT: {
          if("layout/filter_dialog_layout_0".equals(tag)) {
            return new FilterDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEM: {
          if("layout/filter_item_0".equals(tag)) {
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORUM: {
          if("layout/fragment_forum_0".equals(tag)) {
            return new FragmentForumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESS: {
          if("layout/item_progress_0".equals(tag)) {
            return new ItemProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_JSONDATA: {
          if("layout/json_data_0".equals(tag)) {
            return new JsonDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for json_data is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARLAYOUT: {
          if("layout/progressbar_layout_0".equals(tag)) {
            return new ProgressbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEM: {
          if("layout/recycler_item_0".equals(tag)) {
            return new RecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILTER: {
          if("layout/row_filter_0".equals(tag)) {
            return new RowFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDIALOG: {
          if("layout/share_dialog_0".equals(tag)) {
            return new ShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHARELAYOUT: {
          if("layout/share_layout_0".equals(tag)) {
            return new ShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOBUTTONDIALOG: {
          if("layout/two_button_dialog_0".equals(tag)) {
            return new TwoButtonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_button_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKMARKLIST: {
          if("layout/view_bookmark_list_0".equals(tag)) {
            return new ViewBookmarkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bookmark_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMENTLIST: {
          if("layout/view_comment_list_0".equals(tag)) {
            return new ViewCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOSTLIST: {
          if("layout/view_post_list_0".equals(tag)) {
            return new ViewPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTHOUGHTLIST: {
          if("layout/view_thought_list_0".equals(tag)) {
            return new ViewThoughtListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_thought_list is invalid. Received: " + tag);
        }
        // This is the last case and matches the highest constant, 31. A new layout needs its own
        // case with the next constant.
        case  LAYOUT_VIEWUSERCOMMENTLIST: {
          if("layout/view_user_comment_list_0".equals(tag)) {
            return new ViewUserCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_comment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched
    // case either returns a binding or throws.
    return null;
  }

  /**
   * This variant is for a layout inflated into several root views, and only the first view's tag
   * is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags on the other root views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. So for any known layout whose first view has a tag, this method
      // ends at the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a tag string such as
   * layout/fragment_home_0 back into R.layout.fragment_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 serves as the not-found answer, matching the convention of INTERNAL_LAYOUT_ID_LOOKUP. A
    // null tag gets 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here loads that nested class and runs its static
    // block. The map is therefore built on first use rather than when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives null from the HashMap and becomes 0 here. The ternary only unboxes
    // tmpVal when it is non-null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name stored for localId, or null for any id outside 0 to 8, since
    // SparseArray.get yields null for a missing key. For example, 4 gives name and 9 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list, sized for its single entry: one new mapper instance from the
    // baseAdapters package of the data binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tag-to-layout-id map lives in its own nested class so it is built only when getLayoutId
   * first needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 31 tags put below. It is keyed by String, so a lookup needs the exact,
     * case-sensitive spelling.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // These keys are the same tag strings getDataBinder compares against. Each must stay
      // identical to its case there, or getLayoutId and getDataBinder will disagree about a
      // layout.
      sKeys.put("layout/activity_add_thought_0", com.galdator.lifehacks.R.layout.activity_add_thought);
      sKeys.put("layout/activity_bookmark_0", com.galdator.lifehacks.R.layout.activity_bookmark);
      sKeys.put("layout/activity_comment_0", com.galdator.lifehacks.R.layout.activity_comment);
      sKeys.put("layout/activity_json_data_0", com.galdator.lifehacks.R.layout.activity_json_data);
      sKeys.put("layout/activity_main_0", com.galdator.lifehacks.R.layout.activity_main);
      sKeys.put("layout/activity_post_list_0", com.galdator.lifehacks.R.layout.activity_post_list);
      sKeys.put("layout/activity_pro_version_purchase_0", com.galdator.lifehacks.R.layout.activity_pro_version_purchase);
      sKeys.put("layout/activity_search_0", com.galdator.lifehacks.R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", com.galdator.lifehacks.R.layout.activity_splash);
      sKeys.put("layout/activity_user_comment_list_0", com.galdator.lifehacks.R.layout.activity_user_comment_list);
      sKeys.put("layout/activity_user_profile_0", com.galdator.lifehacks.R.layout.activity_user_profile);
      sKeys.put("layout/category_list_item_0", com.galdator.lifehacks.R.layout.category_list_item);
      sKeys.put("layout/comment_top_layout_0", com.galdator.lifehacks.R.layout.comment_top_layout);
      sKeys.put("layout/delete_dialog_0", com.galdator.lifehacks.R.layout.delete_dialog);
      sKeys.put("layout/filter_dialog_layout_0", com.galdator.lifehacks.R.layout.filter_dialog_layout);
      sKeys.put("layout/filter_item_0", com.galdator.lifehacks.R.layout.filter_item);
      sKeys.put("layout/fragment_forum_0", com.galdator.lifehacks.R.layout.fragment_forum);
      sKeys.put("layout/fragment_home_0", com.galdator.lifehacks.R.layout.fragment_home);
      sKeys.put("layout/item_progress_0", com.galdator.lifehacks.R.layout.item_progress);
      sKeys.put("layout/json_data_0", com.galdator.lifehacks.R.layout.json_data);
      sKeys.put("layout/progressbar_layout_0", com.galdator.lifehacks.R.layout.progressbar_layout);
      sKeys.put("layout/recycler_item_0", com.galdator.lifehacks.R.layout.recycler_item);
      sKeys.put("layout/row_filter_0", com.galdator.lifehacks.R.layout.row_filter);
      sKeys.put("layout/share_dialog_0", com.galdator.lifehacks.R.layout.share_dialog);
      sKeys.put("layout/share_layout_0", com.galdator.lifehacks.R.layout.share_layout);
      sKeys.put("layout/two_button_dialog_0", com.galdator.lifehacks.R.layout.two_button_dialog);
      sKeys.put("layout/view_bookmark_list_0", com.galdator.lifehacks.R.layout.view_bookmark_list);
      sKeys.put("layout/view_comment_list_0", com.galdator.lifehacks.R.layout.view_comment_list);
      sKeys.put("layout/view_post_list_0", com.galdator.lifehacks.R.layout.view_post_list);
      sKeys.put("layout/view_thought_list_0", com.galdator.lifehacks.R.layout.view_thought_list);
      sKeys.put("layout/view_user_comment_list_0", com.galdator.lifehacks.R.layout.view_user_comment_list);
    }
  }

  /**
   * The binding-variable name table read by convertBrIdToString is likewise loaded only on its
   * first access.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 is only an initial size; nine ids, 0 through 8, are stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 holds _all and ids 1 through 8 hold one name each, with no gaps, so any other id
      // misses.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "rowModel");
      sKeys.put(3, "phone");
      sKeys.put(4, "name");
      sKeys.put(5, "totalcomments");
      sKeys.put(6, "model");
      sKeys.put(7, "yourself");
      sKeys.put(8, "btnType");
    }
  }
}
