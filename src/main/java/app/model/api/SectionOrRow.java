package app.model.api;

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
