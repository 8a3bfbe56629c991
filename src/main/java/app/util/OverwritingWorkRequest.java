/*
 * Work request whose builder sets OverwritingInputMerger, so when the outputs of several
 * prerequisites merge into this work's input, a key present in more than one output keeps a single
 * value.
 */
package app.util;

import androidx.work.ListenableWorker;
import androidx.work.OverwritingInputMerger;

public final class OverwritingWorkRequest extends WorkRequestBase {
    public OverwritingWorkRequest(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final class Builder extends WorkRequestBase.Builder<Builder, OverwritingWorkRequest> {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
            this.workSpec.inputMergerClassName = OverwritingInputMerger.class.getName();
        }
    }
}
