package app.progress;

/** Where a progress label is placed: following the progress or fixed in the container. */
public enum LabelConstraints {
    ALIGN_PROGRESS,
    ALIGN_CONTAINER
}
