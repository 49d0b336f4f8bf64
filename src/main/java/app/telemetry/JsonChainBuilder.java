/*
 * Builds a JSON report that completes only after every child builder supplied by ChildrenSource
 * has finished. handle may be called once. It moves the state from created to building, starts
 * each child with its callback, and reports this builder to the listener once pendingChildren is
 * empty. That happens either immediately or on the last removeSubBuilder call. Fragments passed to
 * mergeJson accumulate in one holder, which toJson builds.
 */
package app.telemetry;

import androidx.core.util.Pair;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class JsonChainBuilder implements JsonConvertible {
  private final ChildrenSource childrenSource;
  private final JsonReportBuilder2 jsonHolder = new JsonReportBuilder2(new JSONObject());
  private final List<JsonConvertible> pendingChildren = new LinkedList<>();
  private final int STATE_CREATED = 0;
  private final int STATE_BUILDING = 1;
  private final int STATE_BUILT = 2;
  private int state = STATE_CREATED;
  private BuildResultListener pendingCallback;

  public JsonChainBuilder(ChildrenSource childrensource) {
    this.childrenSource = childrensource;
  }

  @Override
  public void handle(BuildResultListener callback) {
    // A second handle call throws IllegalStateException carrying the numeric state, e.g. 1 while
    // building.
    if (state != STATE_CREATED) {
      throw new IllegalStateException("Can't build in state " + this.state);
    }
    state = STATE_BUILDING;
    pendingCallback = callback;
    // Hold a placeholder entry so the build cannot finish while children are still being started
    pendingChildren.add(this);
    buildChildren();
    // If every child finished synchronously, the list is empty at this point and tryFinish
    // completes the build now; otherwise a later removeSubBuilder call does.
    pendingChildren.remove(this);
    tryFinish();
  }

  private void buildChildren() {
    List<Pair<JsonConvertible, BuildCallback>> subBuildersAndCallbacks = this.childrenSource.getChildren(this);
    for (Pair<JsonConvertible, BuildCallback> builderAndCallback : subBuildersAndCallbacks){
      JsonConvertible builder = builderAndCallback.first;
      BuildCallback callback = builderAndCallback.second;
      pendingChildren.add(builder);
      builder.handle(callback);
    }
  }

  private void tryFinish() {
    if (isFinished(state)) {
      return;
    }
    if (!pendingChildren.isEmpty()) {
      // Children are still finishing
      return;
    }
    state = STATE_BUILT;
    // Clearing the callback before invoking it, together with the built-state check above, keeps
    // onBuilt from running more than once.
    BuildResultListener callback = pendingCallback;
    pendingCallback = null;
    if (callback != null) {
      callback.onBuilt(this);
    }
  }

  private boolean isFinished(int state) {
    return state == STATE_BUILT;
  }

  /**
   * Null or empty input is ignored. Otherwise the object goes through JsonReportBuilder2, with the
   * blacklist keys when any are given, before being merged into the holder.
   */
  public void mergeJson(JSONObject jsonObject, String... blackList) {
    if (jsonObject == null || jsonObject.length() == 0) {
      return;
    }

    JSONObject cleanJson;
    if (blackList == null || blackList.length == 0) {
      cleanJson = new JsonReportBuilder2(jsonObject).build();
    } else {
      cleanJson = JsonReportBuilder2.toJson(jsonObject, blackList);
    }
    this.jsonHolder.merge(cleanJson);
  }

  @Override
  public JSONObject toJson() {
    return this.jsonHolder.build();
  }

  public void removeSubBuilder(JsonConvertible builder) {
    // LinkedList.remove drops only the first equal entry, so a builder added twice needs two
    // removals; a builder that is not pending throws IllegalArgumentException.
    boolean removed = pendingChildren.remove(builder);
    if (!removed) {
      throw new IllegalArgumentException("Not an active sub-builder: " + builder);
    }

    tryFinish();
  }

  public interface ChildrenSource {
    List<Pair<JsonConvertible, BuildCallback>> getChildren(JsonChainBuilder chainBuilder);
  }

  public interface BuildCallback extends BuildResultListener {
  }
}
