/*
 * Holds the two step values for one entity; both start at zero and the setters keep any int
 * unchecked, so fresh data has no step under way.
 */
package online.ixvevik.remind.capabilities;

public class GlobalCapabilitiesRM implements IGlobalCapabilitiesRM {
    private int stepTicks, stepType;

    @Override
    public int getStepTicks() {
        return stepTicks;
    }

    @Override
    public void setStepTicks(int stepTicks) {
        this.stepTicks = stepTicks;
    }

    @Override
    public int getStepType() {
        return stepType;
    }

    @Override
    public void setStepType(int stepType) {
        this.stepType = stepType;
    }
}
