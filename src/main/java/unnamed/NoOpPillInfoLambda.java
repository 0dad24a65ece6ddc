package unnamed;

import com.talmevia.pillcalendar.model.TimeSetupModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Anon class with 2 args
public final class NoOpPillInfoLambda extends Lambda<Unit> implements Function2<Integer, TimeSetupModel.PillInfo, Unit> {

        /**
         * Shared instances: invoke reads only the final variant, so one instance per variant serves
         * every caller.
         */
        public static final NoOpPillInfoLambda NO_OP_ONE = new NoOpPillInfoLambda(0);
        public static final NoOpPillInfoLambda NO_OP_TWO = new NoOpPillInfoLambda(1);

        public final int variant;

        /**
         * Both variants only cast the arguments and return Unit. integer must be a Number and
         * pillInfo a TimeSetupModel.PillInfo.
         */
        @Override public final Unit invoke(Integer integer, TimeSetupModel.PillInfo pillInfo) {
            switch( variant ) {
                case 0:
                    ((Number) integer).intValue();
                    Intrinsics.checkNotNullParameter((TimeSetupModel.PillInfo) pillInfo, "$noName_1");
                    return Unit.INSTANCE;
                case 1:
                    ((Number) integer).intValue();
                    Intrinsics.checkNotNullParameter((TimeSetupModel.PillInfo) pillInfo, "$noName_1");
                    return Unit.INSTANCE;
                default:
                    // Variants other than 0 and 1 throw NullPointerException.
                    throw null;
            }
        }

        public NoOpPillInfoLambda(final int variant) {
            super(2);
            this.variant = variant;
        }
}
