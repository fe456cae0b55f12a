// Stand-in for www.linwg.org.WeightNoteView (a table view library, not on Maven Central): a grid with a
// top-left corner label, column labels along the top, row labels down the left and one text cell per
// row and column, all asked of its DataGenerator; a tap on a cell goes to the OnCellItemClickListener.
// a() clears the generator and listener before the view is set up again.
package www.linwg.org;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the whole grid in one onDraw, with no scrolling: the width is split into columns()+1 equal
 * cells, the first of them holding the row labels, and the height is rowLabelHeight plus
 * minRowHeight for each row. ACTION_DOWN is always taken, so the up event arrives; on ACTION_UP
 * the cell is found with the same arithmetic. For example, a width of 400 with 3 columns gives
 * 100-wide cells, so x 250 is column 1. Taps on the label row or the label column go on to View.
 */
public class WeightNoteView extends View {
    /** Supplies the table's labels and cells. */
    public interface DataGenerator {
        int getRowCount();

        int getColumnCount();

        String getRowLabel(int row);

        String getColumnLabel(int column);

        String getCellContent(int row, int column);
    }

    public interface OnCellItemClickListener {
        void onCellItemClick(int row, int column);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint();
    private DataGenerator dataGenerator;
    private OnCellItemClickListener onCellItemClickListener;
    private String topCornerLabel = "";
    private boolean velocityConstraintOrientation;
    private boolean drawBottom = true;
    private int contentLabelTextSize = 28;
    private int titleTextSize = 28;
    private int columnLabelTextSize = 28;
    private int rowLabelTextSize = 28;
    private int minRowHeight = 60;
    private int rowLabelHeight = 80;
    private int columnTitleDividerColor = Color.LTGRAY;
    private int rowTitleDividerColor = Color.LTGRAY;
    private int columnLabelBackgroundColor = Color.TRANSPARENT;
    private int rowLabelBackgroundColor = Color.TRANSPARENT;

    public WeightNoteView(Context context) {
        this(context, null);
    }

    public WeightNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Clears the generator and the listener. */
    public void a() {
        dataGenerator = null;
        onCellItemClickListener = null;
        requestLayout();
        invalidate();
    }

    public void setDataGenerator(DataGenerator dataGenerator) {
        this.dataGenerator = dataGenerator;
        notifyDataChanged();
    }

    /** The generator's data changed: measure and draw again. */
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public void setOnCellItemClickListener(OnCellItemClickListener listener) {
        this.onCellItemClickListener = listener;
    }

    public void setTopCornerLabel(String label) {
        this.topCornerLabel = label;
        invalidate();
    }

    public void setVelocityConstraintOrientation(boolean constraint) {
        this.velocityConstraintOrientation = constraint;
    }

    public void setDrawBottom(boolean drawBottom) {
        this.drawBottom = drawBottom;
        invalidate();
    }

    public void setContentLabelTextSize(int size) {
        this.contentLabelTextSize = size;
        invalidate();
    }

    public void setTitleTextSize(int size) {
        this.titleTextSize = size;
        invalidate();
    }

    public void setColumnLabelTextSize(int size) {
        this.columnLabelTextSize = size;
        invalidate();
    }

    public void setRowLabelTextSize(int size) {
        this.rowLabelTextSize = size;
        invalidate();
    }

    public void setMinRowHeight(int height) {
        this.minRowHeight = height;
        requestLayout();
    }

    public void setRowLabelHeight(int height) {
        this.rowLabelHeight = height;
        requestLayout();
    }

    public void setColumnTitleDividerColor(int color) {
        this.columnTitleDividerColor = color;
        invalidate();
    }

    public void setRowTitleDividerColor(int color) {
        this.rowTitleDividerColor = color;
        invalidate();
    }

    public void setColumnLabelBackgroundColor(int color) {
        this.columnLabelBackgroundColor = color;
        invalidate();
    }

    public void setRowLabelBackgroundColor(int color) {
        this.rowLabelBackgroundColor = color;
        invalidate();
    }

    private int rows() {
        return dataGenerator == null ? 0 : dataGenerator.getRowCount();
    }

    private int columns() {
        return dataGenerator == null ? 0 : dataGenerator.getColumnCount();
    }

    private float cellWidth() {
        return (float) getWidth() / (columns() + 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = rowLabelHeight + rows() * minRowHeight;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cw = cellWidth();
        int rows = rows();
        int columns = columns();
        fillPaint.setColor(columnLabelBackgroundColor);
        canvas.drawRect(0, 0, getWidth(), rowLabelHeight, fillPaint);
        fillPaint.setColor(rowLabelBackgroundColor);
        canvas.drawRect(0, rowLabelHeight, cw, rowLabelHeight + rows * minRowHeight, fillPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        drawText(canvas, topCornerLabel, titleTextSize, cw / 2, rowLabelHeight / 2f);
        for (int c = 0; c < columns; c++) {
            drawText(canvas, dataGenerator.getColumnLabel(c), columnLabelTextSize, cw * (c + 1.5f), rowLabelHeight / 2f);
        }
        for (int r = 0; r < rows; r++) {
            float cy = rowLabelHeight + minRowHeight * (r + 0.5f);
            drawText(canvas, dataGenerator.getRowLabel(r), rowLabelTextSize, cw / 2, cy);
            for (int c = 0; c < columns; c++) {
                drawText(canvas, dataGenerator.getCellContent(r, c), contentLabelTextSize, cw * (c + 1.5f), cy);
            }
        }
        fillPaint.setColor(columnTitleDividerColor);
        for (int c = 1; c <= columns; c++) {
            canvas.drawLine(cw * c, 0, cw * c, rowLabelHeight + rows * minRowHeight, fillPaint);
        }
        fillPaint.setColor(rowTitleDividerColor);
        int lines = drawBottom ? rows : rows - 1;
        for (int r = 0; r <= lines; r++) {
            float y = rowLabelHeight + r * minRowHeight;
            canvas.drawLine(0, y, getWidth(), y, fillPaint);
        }
    }

    private void drawText(Canvas canvas, String text, int size, float cx, float cy) {
        if (text == null) {
            return;
        }
        textPaint.setTextSize(size);
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && onCellItemClickListener != null && getWidth() > 0) {
            int column = (int) (event.getX() / cellWidth()) - 1;
            int row = (int) ((event.getY() - rowLabelHeight) / minRowHeight);
            if (event.getY() >= rowLabelHeight && row < rows() && column >= 0 && column < columns()) {
                onCellItemClickListener.onCellItemClick(row, column);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
