package online.ixvevik.remind.capabilities;

/**
 * Per-entity data of the mod: the ticks left of a step, and its type (the particle palette).
 */
public interface IGlobalCapabilitiesRM {
    /**
     * ClientEventsRM treats any value above 0 as an active step.
     */
    int getStepTicks();

    void setStepTicks(int stepTicks);

    int getStepType();

    void setStepType(int stepType);
}
