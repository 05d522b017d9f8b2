package app.sequence;

/** Base of the sequence helpers in SequenceUtils. */
public abstract class SequenceBase {
}
