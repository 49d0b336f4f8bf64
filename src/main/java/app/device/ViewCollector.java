package app.device;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class ViewCollector {
   public static ArrayList collectViews(View parentView) {

      // Not a ViewGroup: the list holds only the view itself
      if (!(parentView instanceof ViewGroup)) {
         ArrayList childList = new ArrayList();
         childList.add(parentView);
         return childList;
      }

      // Collect the group and all of its descendants
      ArrayList resultList = new ArrayList<>();
      ViewGroup viewGroup = (ViewGroup) parentView;

      // Add the main/group view once here
      resultList.add(parentView);

      // propagate through recursion
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
         ArrayList viewArrayList = new ArrayList();
         viewArrayList.addAll(collectViews(viewGroup.getChildAt(i)));
         resultList.addAll(viewArrayList);
      }
      return resultList;
   }
}
