package unnamed;

import com.talmevia.pillcalendar.model.TimeSetupModel;

import e.q_2;
import e.w.b.p_2;
import kotlin.jvm.internal.Intrinsics;
import e.w.c.k_2;

// Anon class with 2 args
public final class NoOpPillInfoLambda extends k_2 implements p_2 {

        /**
         * Shared instances: h reads only the final variant, so one instance per variant serves
         * every caller.
         */
        public static final NoOpPillInfoLambda NO_OP_ONE = new NoOpPillInfoLambda(0);
        public static final NoOpPillInfoLambda NO_OP_TWO = new NoOpPillInfoLambda(1);

        public final int variant;

        /**
         * Both variants only cast the arguments and return q_2.a. integer must be a Number and
         * pillInfo a TimeSetupModel.PillInfo.
         */
        @Override public final Object h(Object integer, Object pillInfo) {
            switch( variant ) {
                case 0:
                    ((Number) integer).intValue();
                    Intrinsics.checkNotNullParameter((TimeSetupModel.PillInfo) pillInfo, "$noName_1");
                    return q_2.a;
                case 1:
                    ((Number) integer).intValue();
                    Intrinsics.checkNotNullParameter((TimeSetupModel.PillInfo) pillInfo, "$noName_1");
                    return q_2.a;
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
