/*
 * Continuation for a suspending emit-all routine that keeps the routine's locals and label between
 * suspensions. invokeSuspend saves the resumed result, sets the sign bit of label to mark a
 * resumption, and re-enters the routine with itself so it continues from the saved state.
 */
package app.util;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {51, 62}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class EmitAllContinuation<T> extends ContinuationBase {
    public FlowCollector flow;
    public boolean started;
    public Object result;
    public int label;
    public Channel2<? extends T> collector;

    public EmitAllContinuation(Continuation2<? super EmitAllContinuation> completion) {
        super((Continuation2) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SharedHelpers.emitAllImpl$FlowKt__ChannelsKt(null, null, false, this);
    }
}
