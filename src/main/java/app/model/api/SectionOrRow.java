package app.model.api;

@kotlin.Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\r\u0018\0 \u0011*\u0004\b\0\u0010\u00012\u00020\u0002:\u0001\u0011B\u0005\u00a2\u0006\u0002\u0010\u0003R\u001a\u0010\u0004\u001a\u00020\u0005X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0004\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u0004\u0018\u00018\0X\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\r\u001a\u0004\b\n\u0010\u000b\"\u0004\b\u0007\u0010\fR\u001e\u0010\u000e\u001a\u0004\u0018\u00018\0X\u0086\u000e\u00a2\u0006\u0010\n\u0002\u0010\r\u001a\u0004\b\u000f\u0010\u000b\"\u0004\b\u0010\u0010\f\u00a8\u0006\u0012", d2 = {"Lcom/tortetix/tagthai/model/servicemodel/SectionOrRow;", "T", "", "()V", "isRow", "", "()Z", "setRow", "(Z)V", "row", "getRow", "()Ljava/lang/Object;", "(Ljava/lang/Object;)V", "Ljava/lang/Object;", "section", "getSection", "setSection", "Companion", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class SectionOrRow<T>
{
    @org.jetbrains.annotations.Nullable()
    public T section;
    @org.jetbrains.annotations.Nullable()
    public T row;
    public boolean isRow;
    @org.jetbrains.annotations.NotNull()
    public static final SectionOrRow.Companion Companion = new SectionOrRow.Companion();
    
    public SectionOrRow() {
        super();
    }
    
    /** Companion.ofSection and ofRow as the Kotlin screens call them (statically). */
    public static <T> SectionOrRow<T> section(T section) {
        return Companion.ofSection(section);
    }

    public static <T> SectionOrRow<T> row(T row) {
        return Companion.ofRow(row);
    }

    public static final class Companion {
        
        public final <T extends java.lang.Object>SectionOrRow<T> ofRow(@org.jetbrains.annotations.Nullable()
        T row) {
            SectionOrRow<T> sectionOrRow = new SectionOrRow<>();
            sectionOrRow.row = row;
            sectionOrRow.isRow = true;
            return sectionOrRow;
        }
        
        public final <T extends java.lang.Object>SectionOrRow<T> ofSection(@org.jetbrains.annotations.Nullable()
        T section) {
            SectionOrRow<T> sectionOrRow = new SectionOrRow<>();
            sectionOrRow.section = section;
            sectionOrRow.isRow = false;
            return sectionOrRow;
        }
        
        private Companion() {
            super();
        }
    }
}
