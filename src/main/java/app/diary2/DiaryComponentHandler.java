package app.diary2;

import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum;

public interface DiaryComponentHandler {
    /** Which component type this handler manages */
    DiaryComponentEnum getComponentType();

    /**
     * The shape of data depends on the handler's component type.
     */
    void bind(Object data);

    void clear();
}
