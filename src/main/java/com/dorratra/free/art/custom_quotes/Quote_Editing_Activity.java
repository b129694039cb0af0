/*
 * Lets the user write or pick a quote and style it over a background taken from Utility's static
 * colorCode or bmp, then hands the result back as an image. The same text is always written to two
 * TextViews, and each formatting control (size, offset, blur, shadow, typeface, font, texture) is
 * applied to both. Shadow and blur share the text paints, so each path clears the other's effect.
 * The shadow values live in fields that the seekbar and colour listeners update before calling
 * changeShadowOfTextView. Saving draws relTextQuoteEditingLayout into a bitmap, stores it in
 * Utility.bmpSticker and finishes with RESULT_OK. Both back paths finish with RESULT_CANCELED.
 */
package com.dorratra.free.art.custom_quotes;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dorratra.free.art.R;
import com.dorratra.free.art.Utility;
import com.dorratra.free.art.adapters.ShaderGalleryAdapter;
import com.dorratra.free.art.colorpicker.ColorPicker;
import com.dorratra.free.art.markerseekbar.MarkerSeekBar;

public class Quote_Editing_Activity extends AppCompatActivity  {

    /**
     * Six MarkerSeekBars for font size, second-view offset, and shadow dx, dy and radius; all six
     * share one looping colour animation set up in onCreate.
     */
    MarkerSeekBar fontSizeSeekbar;
    MarkerSeekBar xOffSetSeekBar;
    MarkerSeekBar yOffSetSeekBar;
    MarkerSeekBar shadowDxSeekBar;
    MarkerSeekBar shadowDySeekBar,shadowRadiusSeekBar;

    /**
     * Offsets in pixels, used as left and top padding of the second text view; both are kept so
     * that either seekbar can re-apply the pair without resetting the other.
     */
    int xOffSet=0;
    int yOffset=0;
    /**
     * Shadow colour used by changeShadowOfTextView; it stays black until the shadow colour picker
     * changes it.
     */
    int shadowColor=Color.BLACK;

    //button variables
    LinearLayout linBtnFormat,linBtnFonts,linBtnShader,linBtnStyle;
    /**
     * linPreActive always refers to the tool panel now visible; the tab buttons hide it, show the
     * new panel and then move linPreActive to the new panel.
     */
    LinearLayout linPreActive,linCurrentActive;

    ImageView  btnFormat, btnShader, btnStyle, btnFonts, btnColor;
    RadioGroup blurRadGroup;
    RadioButton radNormal,radNoBlur;
    RadioGroup txtStyleRadGroup;

    ImageView imgAddMyOwnQuotation,imgSaveQuoteEditing,imgBackQuoteEditing,imgAddQuotationOutSide,imgAddPoetry,imgShadowColor;
    TextView tvQuotesQuoteEditingLAyout2,tvQuotesQuoteEditingLAyout;
    RelativeLayout imgQuoteEditingMain;
    ImageView imgFontColor;
    TableLayout tblFonts;
    GridView shaderGridview;

    //layouts of different screens
    RelativeLayout relBtnFormat,relBtnStyle,relBtnShader,relBtnFonts,relBtnColor;
    LinearLayout linTextFormat;

    //Layout to be saved as image;
    RelativeLayout relTextQuoteEditingLayout;

    //bitmap and shader to set shader of text
    Bitmap bmpShader;
    /**
     * Texture for the text paints, rebuilt on each shader grid click and shared by both text
     * views.
     */
    Shader shader;

    private static final int ID_TEXT_INPUT_DIALOG= R.id.imgAddQuotationOutSide;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quote_editing_layout);
        // The ad container is shown only when isOnline reports an active or connecting network at
        // creation; it is not re-checked later.
        RelativeLayout relativeLayoutAdds = findViewById(R.id.AddRelativeLayout);
        LinearLayout adLayout = findViewById(R.id.adLayout);

        if (isOnline()) {
            relativeLayoutAdds.setVisibility(View.VISIBLE);
        } else {
            relativeLayoutAdds.setVisibility(View.GONE);
        }
        relTextQuoteEditingLayout = findViewById(R.id.relTextViewQuoteEditingLayout);
        linTextFormat = findViewById(R.id.linTextFormat);
        imgQuoteEditingMain = findViewById(R.id.imgQuoteEditingMain);

        imgFontColor = findViewById(R.id.imgFontColor);
        imgShadowColor = findViewById(R.id.imgShadowColor);
        imgBackQuoteEditing = findViewById(R.id.imgBackQuoteEditingLayout);
        imgSaveQuoteEditing = findViewById(R.id.imgSaveQuoteEditingLayout);
        imgAddMyOwnQuotation = findViewById(R.id.imgAddMyOwnQuotation);
        imgAddQuotationOutSide = findViewById(R.id.imgAddQuotationOutSide);
        imgAddPoetry = findViewById(R.id.imgAddPoetry);
        tvQuotesQuoteEditingLAyout = findViewById(R.id.tvQuotesQuoteEditingLAyout);
        tvQuotesQuoteEditingLAyout2 = findViewById(R.id.tvQuotesQuoteEditingLAyout2);
        tblFonts = findViewById(R.id.tblFonts);
        shaderGridview = findViewById(R.id.shaderGridView);
        blurRadGroup = findViewById(R.id.blurRadGroup);
        txtStyleRadGroup = findViewById(R.id.txtStyleRadGroup);
        radNormal = findViewById(R.id.radNormal);
        radNoBlur = findViewById(R.id.rb_none);

        //setting different views of button selection layout
        btnFormat = findViewById(R.id.btnFormat);
        btnShader = findViewById(R.id.btnShader);
        btnStyle = findViewById(R.id.btnStyle);
        btnFonts = findViewById(R.id.btnFonts);


        //setting different layout for size color etc screens
        relBtnColor = findViewById(R.id.relBtnColor);
        relBtnFonts = findViewById(R.id.relBtnFonts);
        relBtnFormat = findViewById(R.id.relBtnFormat);
        relBtnShader = findViewById(R.id.relBtnShader);
        relBtnStyle = findViewById(R.id.relBtnStyle);

        //buttons of buttons
        linBtnFormat = findViewById(R.id.linBtnFormat);
        linBtnFonts = findViewById(R.id.linBtnFonts);
        linBtnShader = findViewById(R.id.linBtnShader);
        linBtnStyle = findViewById(R.id.linBtnStryle);
        // Both pointers start on the format panel, so the first tab switch hides that panel.
        linPreActive = linCurrentActive=linBtnFormat;


        // A colorCode of -1 means no solid colour was chosen, so the bitmap is used instead; if
        // neither is set, the layout's own background is kept.
        if (Utility.colorCode != -1) {
            imgQuoteEditingMain.setBackgroundColor(Utility.colorCode);
        } else if(Utility.bmp!=null) {

            BitmapDrawable d = new BitmapDrawable(getResources(), Utility.bmp);
            imgQuoteEditingMain.setBackground(d);
        }

        //if add text button on image is pressed
        imgAddQuotationOutSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Bundle is handed on as it is; showTextInputDialog does not read it.
                showTextInputDialog(savedInstanceState);
            }
        });

        //setting up seekbars
         fontSizeSeekbar = findViewById(R.id.fontSizeSeekbar);
         xOffSetSeekBar = findViewById(R.id.xOffSetSeekBar);
         yOffSetSeekBar = findViewById(R.id.yOffSetSeekBar);
         shadowDxSeekBar = findViewById(R.id.shadowDxSeekBar);
         shadowDySeekBar = findViewById(R.id.shadowDySeekBar);
        shadowRadiusSeekBar = findViewById(R.id.shadowRadiusSeekBar);


        //setting up gradient animation for seekbar
        ValueAnimator markerColor = ValueAnimator.ofObject(new ArgbEvaluator(), ContextCompat
                .getColor(Quote_Editing_Activity.this, R.color.colorAccent), 0xFFFFFFFF - ContextCompat
                .getColor(Quote_Editing_Activity.this, R.color.colorAccent));
        // Repeating INFINITE times in REVERSE mode makes the color run back and
        // forth, one second each way. The end value is 0xFFFFFFFF minus the accent, which inverts
        // every channel including alpha. For example, an accent of 0xFF3F51B5 gives 0x00C0AE4A, so
        // an opaque accent fades toward a fully transparent inverse.
        markerColor.setRepeatCount(ValueAnimator.INFINITE);
        markerColor.setRepeatMode(ValueAnimator.REVERSE);

        markerColor.setInterpolator(new LinearInterpolator());
        markerColor.setDuration(1000);
        // Each animation frame pushes the same interpolated colour to all six marker views, so
        // they change in step.
        markerColor.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {


                fontSizeSeekbar.getMarkerView().setMarkerColor((int) animation.getAnimatedValue());
                xOffSetSeekBar.getMarkerView().setMarkerColor((int) animation.getAnimatedValue());
                yOffSetSeekBar.getMarkerView().setMarkerColor((int) animation.getAnimatedValue());
                shadowDxSeekBar.getMarkerView().setMarkerColor((int) animation.getAnimatedValue());
                shadowDySeekBar.getMarkerView().setMarkerColor((int) animation.getAnimatedValue());
                shadowRadiusSeekBar.getMarkerView().setMarkerColor((int) animation.getAnimatedValue());
            }
        });
        markerColor.start();

        //font size seekbar listener
        fontSizeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // TextView.setTextSize takes scaled pixels, so a progress of 24 gives 24sp text; a
                // progress of 0 makes the text invisible.
                tvQuotesQuoteEditingLAyout.setTextSize(progress);
                tvQuotesQuoteEditingLAyout2.setTextSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //xOffSetSeekBar listener
        xOffSetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                xOffSet = progress;
                // Only the second view is padded, so it moves away from the first by (xOffSet,
                // yOffset); for example, x = 10 and y = 5 shift it 10px right and 5px down.
                tvQuotesQuoteEditingLAyout2.setPadding(xOffSet, yOffset, 0, 0);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //yOffSetSeekBar listener
        yOffSetSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                yOffset = progress;
                tvQuotesQuoteEditingLAyout2.setPadding(xOffSet, yOffset, 0, 0);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //radio group listener
        blurRadGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checks below are separate ifs, but a RadioGroup reports one id per change,
                // so at most one branch runs.
                if (checkedId == R.id.rb_none) {
                    // A software layer lets the paint's mask filter be drawn through the software
                    // renderer, as in applyBlurMaskFilter.
                    tvQuotesQuoteEditingLAyout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    tvQuotesQuoteEditingLAyout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    tvQuotesQuoteEditingLAyout.getPaint().setMaskFilter(null);
                    tvQuotesQuoteEditingLAyout2.getPaint().setMaskFilter(null);
                }
                if (checkedId == R.id.rb_inner) {

                    // applyBlurMaskFilter resets the shadow seekbars, which can re-enter this
                    // listener through rb_none before the chosen blur is checked again.
                    applyBlurMaskFilter(BlurMaskFilter.Blur.INNER);
                }
                if (checkedId == R.id.rb_normal) {

                    applyBlurMaskFilter(BlurMaskFilter.Blur.NORMAL);
                }
                if (checkedId == R.id.rb_outer) {

                    applyBlurMaskFilter(BlurMaskFilter.Blur.OUTER);
                }
                if (checkedId == R.id.rb_solid) {

                    applyBlurMaskFilter(BlurMaskFilter.Blur.SOLID);
                }
            }
        });
        //button on click listeners
        //format button listener
        btnFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Choosing the tab that is already open hides and then shows the same panel, so
                 // it stays visible.
                 linCurrentActive =linBtnFormat;
                linPreActive.setVisibility(View.GONE);
                linCurrentActive.setVisibility(View.VISIBLE);
                linPreActive = linCurrentActive;
            }
        });
        imgFontColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                new ColorPicker(Quote_Editing_Activity.this).setOnChooseColorListener(
                        new ColorPicker.OnChooseColorListener() {
                            @Override
                            public void onChooseColor(int position, int color) {
                                // The toast shows the raw colour int, for example -16777216 for
                                // opaque black.
                                Toast.makeText(getApplicationContext(), "" + color, Toast.LENGTH_LONG).show();

                                tvQuotesQuoteEditingLAyout.setTextColor(color);
                                tvQuotesQuoteEditingLAyout2.setTextColor(color);
                                // The chosen colour is also kept in the static Utility.fontColor,
                                // where other code can read it.
                                Utility.fontColor = color;

                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .setColumns(5)
                        .show();
            }
        });


        //shader screen button listenr
        btnShader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linCurrentActive =linBtnShader;
                linPreActive.setVisibility(View.GONE);
                linCurrentActive.setVisibility(View.VISIBLE);
                linPreActive = linCurrentActive;
            }
        });

        //font screen button listenr
        btnFonts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linCurrentActive =linBtnFonts;
                linPreActive.setVisibility(View.GONE);
                linCurrentActive.setVisibility(View.VISIBLE);
                linPreActive = linCurrentActive;

            }
        });

        //style Screen button listener
        btnStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             linCurrentActive =linBtnStyle;
             linPreActive.setVisibility(View.GONE);
             linCurrentActive.setVisibility(View.VISIBLE);
             linPreActive = linCurrentActive;
            }
        });

        //radio group listener for style screen
        txtStyleRadGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radNormal) {

                    // Typeface.create with NORMAL derives an unstyled face from the current
                    // family, so a previous bold or italic is dropped and the font choice is kept.
                    tvQuotesQuoteEditingLAyout.setTypeface(Typeface.create(tvQuotesQuoteEditingLAyout.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                    tvQuotesQuoteEditingLAyout2.setTypeface(Typeface.create(tvQuotesQuoteEditingLAyout2.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                }
                if (checkedId == R.id.radBold) {
                    // The style is derived from the current typeface, so a font picked from the
                    // font table stays in use.
                    tvQuotesQuoteEditingLAyout.setTypeface(tvQuotesQuoteEditingLAyout.getTypeface(), Typeface.BOLD);
                    tvQuotesQuoteEditingLAyout2.setTypeface(tvQuotesQuoteEditingLAyout2.getTypeface(), Typeface.BOLD);
                }
                if (checkedId == R.id.radItalic) {

                    tvQuotesQuoteEditingLAyout.setTypeface(tvQuotesQuoteEditingLAyout.getTypeface(), Typeface.ITALIC);
                    tvQuotesQuoteEditingLAyout2.setTypeface(tvQuotesQuoteEditingLAyout2.getTypeface(), Typeface.ITALIC);
                }
            }
        });

       //shadow Color Button click listeners
        imgShadowColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ColorPicker(Quote_Editing_Activity.this).setOnChooseColorListener(
                        new ColorPicker.OnChooseColorListener() {
                            @Override
                            public void onChooseColor(int position, int color) {
                                // The new colour is applied at once with the stored dx, dy and
                                // radius; while the radius is 0, no shadow is drawn.
                                shadowColor = color;
                                changeShadowOfTextView();
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .setColumns(5)
                        .show();
            }
        });

        //shadowDxSeekBar listener
        shadowDxSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Paint shadows are removed when the radius is 0, so dx and dy have no visible
                // effect until the radius seekbar is above 0.
                shadowDxVal = progress;
                changeShadowOfTextView();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //shadowDySeekBar listener
        shadowDySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
// Stores the vertical shadow offset and redraws the shadow with the other stored values.
shadowDyVal=progress;
changeShadowOfTextView();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //shadowRadiusSeekBar listener
        shadowRadiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
// Radius 0 turns the shadow off; any positive value draws it with the stored offsets and colour.
shadowRadiusValue=progress;
changeShadowOfTextView();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //back button on click listener of quote editing layout
        imgBackQuoteEditing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The intent carries no extras; RESULT_CANCELED alone tells the caller to discard
                // the edit.
                Intent returnIntent = new Intent();

                setResult(RESULT_CANCELED, returnIntent);


                finish();
            }
        });

        //save button on click listener
        imgSaveQuoteEditing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving is refused while the first text view is empty, so a blank sticker is
                // never returned.
                if(tvQuotesQuoteEditingLAyout.getText().toString().length()>0) {

                    // The bitmap takes the layout's current on-screen size, so the layout must
                    // already be laid out; createBitmap rejects a width or height of 0.
                    Bitmap bmp = Bitmap.createBitmap(relTextQuoteEditingLayout.getWidth(), relTextQuoteEditingLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(bmp);
                    relTextQuoteEditingLayout.draw(c);

                    // The image goes through the static Utility.bmpSticker rather than the intent,
                    // so the caller must read it from there after RESULT_OK.
                    Utility.bmpSticker = bmp;
                    Intent returnIntent = new Intent();

                    setResult(RESULT_OK, returnIntent);


                    finish();
                }else{
                    Toast.makeText(getApplicationContext(),"Please Add Some Quotes",Toast.LENGTH_SHORT).show();
                }
            }
        });

        //add my own quotation button layout
        imgAddMyOwnQuotation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Quote_Editing_Activity.this, Quote_Category_TabLayout_Activity.class);
                // Both pickers use request code 102, so onActivityResult handles a quote and a
                // poem the same way.
                startActivityForResult(i, 102);
            }
        });

        //add poetry button listener
        imgAddPoetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Quote_Editing_Activity.this, PoetryCat_Tab_Layout.class);
                startActivityForResult(i, 102);
            }
        });


        //populating fonts in table format
        populateFontTable();
        //populating shader pic in gridview


        populateShaderGridView();


//setting text watcher on edittext of write new quotes

        final EditText etName = findViewById(R.id.etName);
        // The watcher is attached only after every view field above has been assigned, so its
        // callbacks always find both text views set.
        etName.addTextChangedListener(etNameWatcher);

    }

    //writing new quotes from on text changed listeners and showing
    private final TextWatcher etNameWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each change copies the whole current text, not just the edited part, so both views
            // always match the EditText.
            tvQuotesQuoteEditingLAyout.setText(""+s);
            tvQuotesQuoteEditingLAyout2.setText(""+s);
        }

        public void afterTextChanged(Editable e) {
            // When the field becomes empty, both views are cleared again, which leaves nothing for
            // the save button to accept.
            if (e.length() == 0)
            {
                tvQuotesQuoteEditingLAyout.setText("");
                tvQuotesQuoteEditingLAyout2.setText("");

            }
        }
    };

    /**
     * Builds a dialog with a single EditText; pressing yes copies its text to both views, and
     * cancel changes nothing.
     */
    private void showTextInputDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.add_text_btn);
        builder.setTitle("Text");

        LayoutInflater inf = getLayoutInflater();
        View v = inf.inflate(R.layout.text_input_dialogue, null);
        builder.setView(v);
        final EditText editText =v.findViewById(R.id.etTextDialogue);
        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String s = editText.getText().toString();
                // Empty input hides the format panel and the save button, and non-empty input
                // shows them, so formatting and saving are offered only after text has been
                // entered here.
                if (s == null || s.length() == 0)
                {
                    Toast.makeText(Quote_Editing_Activity.this, "Please Write Some Quotes", Toast.LENGTH_SHORT).show();
                    linTextFormat.setVisibility(View.GONE);
                    imgSaveQuoteEditing.setVisibility(View.GONE);

                }
                else
                {

                    tvQuotesQuoteEditingLAyout.setText(s);
                    tvQuotesQuoteEditingLAyout2.setText(s);
                    linTextFormat.setVisibility(View.VISIBLE);
                    imgSaveQuoteEditing.setVisibility(View.VISIBLE);

                }
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The quote is read from the "quote" extra; other request codes and cancelled results
        // leave the text as it was.
        if (requestCode == 102 && resultCode == RESULT_OK) {

            String result=data.getStringExtra("quote");
            tvQuotesQuoteEditingLAyout.setText(result);
            tvQuotesQuoteEditingLAyout2.setText(result);
            // A missing extra still clears both views, but the panel and save button are shown
            // only when a quote came back.
            if(result!=null) {
                linTextFormat.setVisibility(View.VISIBLE);
                imgSaveQuoteEditing.setVisibility(View.VISIBLE);
            }
        }
    }
     /**
      * Shadow and blur are kept mutually exclusive. The shadow is cleared first and the three
      * shadow seekbars are reset to 0. A seekbar whose progress actually changes fires its
      * listener, which calls changeShadowOfTextView, clears any mask filter and checks rb_none. The
      * chosen blur button is checked again and the new filter is set last, after these resets.
      */
     protected void applyBlurMaskFilter(BlurMaskFilter.Blur style) {
        // Read before the resets below, because they can switch the group to rb_none.
        int chosenBlur = blurRadGroup.getCheckedRadioButtonId();
        tvQuotesQuoteEditingLAyout.setShadowLayer(0,0,0, Color.TRANSPARENT);
        tvQuotesQuoteEditingLAyout2.setShadowLayer(0,0,0, Color.TRANSPARENT);
         shadowDySeekBar.setProgress(0);
         shadowDxSeekBar.setProgress(0);
         shadowRadiusSeekBar.setProgress(0);
         shadowDxVal=0;
shadowDyVal=0;
shadowRadiusValue=0;
        blurRadGroup.check(chosenBlur);

        // The radius follows the text size in pixels at this moment; for example, 60px text gives
        // a 6px blur. Later size changes do not update it until a blur button is chosen again.
        float radius1 = tvQuotesQuoteEditingLAyout.getTextSize() / 10;
        float radius2 = tvQuotesQuoteEditingLAyout2.getTextSize() / 10;
        BlurMaskFilter filter1 = new BlurMaskFilter(radius1, style);
        BlurMaskFilter filter2 = new BlurMaskFilter(radius2, style);
        tvQuotesQuoteEditingLAyout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        tvQuotesQuoteEditingLAyout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        tvQuotesQuoteEditingLAyout.getPaint().setMaskFilter(filter1);
        tvQuotesQuoteEditingLAyout2.getPaint().setMaskFilter(filter2);
    }


    //populate fonts in the font table
    void populateFontTable() {

        // Builds one table row per entry of Utility.fonsts, each previewing its own asset font;
        // the row's tag holds its index, which the click listener uses to find the font again.
        final Context ctx = getApplicationContext();

        final LayoutInflater inflater = getLayoutInflater();
final AssetManager am = getAssets();

        for (int i = 0; i < Utility.fonsts.length; i++) {

            View  view = inflater.inflate(R.layout.row_tbl_fonts, null);

            final RelativeLayout relRowTableFonts = view.findViewById(R.id.relRowTblFonts);

            final TextView tvRowTableFonts = view.findViewById(R.id.tvRowTblFonts);
         relRowTableFonts.setTag(Integer.valueOf(i));

            tvRowTableFonts.setTypeface(Typeface.createFromAsset(am,Utility.fonsts[i]));
            tvRowTableFonts.setText("Text Style Here");

            relRowTableFonts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index comes from the tag rather than the loop variable i, so each row
                    // finds its own font.
                    int position = (int) relRowTableFonts.getTag();

                    Toast.makeText(ctx,""+position,Toast.LENGTH_SHORT).show();
                    // The typeface is loaded again from the asset path on each click, and the
                    // single-argument setTypeface replaces any bold or italic chosen on the style
                    // panel.
                    Typeface typeface = Typeface.createFromAsset(am,Utility.fonsts[position]);
                    tvQuotesQuoteEditingLAyout.setTypeface(typeface);
                    tvQuotesQuoteEditingLAyout2.setTypeface(typeface);


                }
            });

            tblFonts.addView(view);
        }


    }

    //populating shader gridview with image form utility shades
    void populateShaderGridView() {
        //Gird view adapter to set image to texture
        ShaderGalleryAdapter shaderGalleryAdapter = new ShaderGalleryAdapter(getApplicationContext(), Utility.shades);
        // The grid shows Utility.shades through ShaderGalleryAdapter, and a click turns the chosen
        // drawable into a repeating texture on both text paints.
        shaderGridview.setAdapter(shaderGalleryAdapter);
        shaderGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                Toast.makeText(getApplicationContext(), "" + position, Toast.LENGTH_SHORT).show();
                // The bitmap is decoded and set even for position 0, and then cleared below.
                bmpShader = BitmapFactory.decodeResource(getResources(), Utility.shades[position]);
                // REPEAT on both axes tiles the image when the text is larger than the bitmap.
                shader = new BitmapShader(bmpShader, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                tvQuotesQuoteEditingLAyout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                tvQuotesQuoteEditingLAyout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                tvQuotesQuoteEditingLAyout.getPaint().setShader(shader);

                tvQuotesQuoteEditingLAyout2.getPaint().setShader(shader);

                // The first grid entry acts as "no texture", so selecting it removes the shader
                // set just above.
                if (position == 0) {
                    tvQuotesQuoteEditingLAyout.getPaint().setShader(null);
                    tvQuotesQuoteEditingLAyout2.getPaint().setShader(null);


                }
            }
        });
    }

/**
 * Applies the stored radius, dx, dy and colour as a shadow on both views after removing any blur
 * mask filter. Checking radNoBlur fires the blur group's listener with rb_none, which clears the
 * filters again and keeps the radio buttons in line with the text.
 */
void changeShadowOfTextView(){
    tvQuotesQuoteEditingLAyout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    tvQuotesQuoteEditingLAyout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    tvQuotesQuoteEditingLAyout.getPaint().setMaskFilter(null);
    tvQuotesQuoteEditingLAyout2.getPaint().setMaskFilter(null);
radNoBlur.setChecked(true);
    tvQuotesQuoteEditingLAyout.setShadowLayer(shadowRadiusValue, shadowDxVal, shadowDyVal, shadowColor);
    tvQuotesQuoteEditingLAyout2.setShadowLayer(shadowRadiusValue, shadowDxVal, shadowDyVal, shadowColor);

}
/**
 * Shadow values set by the three shadow seekbars, reset to 0 by applyBlurMaskFilter, and read by
 * changeShadowOfTextView.
 */
int shadowDxVal = 0;
int shadowDyVal = 0;
int  shadowRadiusValue = 0;

    @Override
    public void onBackPressed() {

        // This mirrors the on-screen back button: RESULT_CANCELED with an empty intent, so the
        // caller sees no new sticker.
        Intent returnIntent = new Intent();

        setResult(RESULT_CANCELED, returnIntent);


        finish();
        // finish has already been requested; super's default handling also finishes the activity,
        // and the result set above is kept.
        super.onBackPressed();
    }

    /**
     * Returns true only when there is an active network that is connected or connecting; having no
     * active network gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
