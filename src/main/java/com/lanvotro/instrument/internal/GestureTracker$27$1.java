package com.lanvotro.instrument.internal;

final class GestureTracker$27$1 implements Runnable {
    private String key;
    private GestureTracker$27 outer;

    GestureTracker$27$1(GestureTracker$27 task, String str) {
        this.outer = task;
        this.key = str;
    }

    @Override
    public final void run() {
        // elementRef is read again on the main thread without a null check; refresh runs first so
        // the serialized node reflects current state.
        ViewState state = (ViewState) this.outer.elementRef.value;
        state.refresh();
        ViewTreeWriter writer = new ViewTreeWriter(state);
        Analytics.setContent(this.key, writer.serializeNode().toString());
        // Without full replace, extra content is written by state type. A rendition goes to the
        // content selector, container text to "-text", progress inner HTML to "-inner", span text
        // to the " 0" child. Full replace writes the whole element HTML instead.
        if (!state.fullReplace) {
            if (state instanceof RenditionEntry && ((RenditionEntry) state).hasRendition()) {
                RenditionEntry entry = (RenditionEntry) state;
                String selector = Analytics.contentSelector(this.outer.view);
                String rendition = entry.rendition();
                Analytics.setContent(selector, rendition);
            } else if (state instanceof ContainerChecks) {
                String text = ((ContainerChecks) state).writeHtml(new HtmlWriter()).toString();
                String selector = Analytics.idSelector(state.element) + "-text";
                Analytics.setContent(selector, text);
            } else if (state instanceof ProgressViewState) {
                ProgressViewState progressState = (ProgressViewState) state;
                if (progressState.hasInnerHtml()) {
                    HtmlWriter htmlWriter = new HtmlWriter();
                    progressState.writeHtml(htmlWriter);
                    String selector = Analytics.idSelector(progressState.element) + "-inner";
                    Analytics.setContent(selector, htmlWriter.toString());
                }
            } else if (state instanceof HtmlSpanRenderer) {
                String text = ((TextNode2) state.node).text();
                String selector = Analytics.idSelector(state.element) + " 0";
                Analytics.setContent(selector, text);
            }
        } else {
            String selector = Analytics.contentSelector(state.element);
            String html = state.html();
            Analytics.setContent(selector, html);
        }
        // With a source to record, a true flag writes src and inner HTML straight to the view's
        // content selector and stops; otherwise sendSource handles it.
        if (this.outer.recordSource && !StringUtils.isBlank(state.src)) {
            if (((Boolean) this.outer.flagRef.value).booleanValue()) {
                String selector = Analytics.contentSelector(this.outer.view);
                Analytics.setAttribute(selector, "src", state.src);
                Analytics.setContent(selector, state.innerHtml());
                return;
            }
            GestureTracker.sendSource(state, this.key);
        }
    }
}
