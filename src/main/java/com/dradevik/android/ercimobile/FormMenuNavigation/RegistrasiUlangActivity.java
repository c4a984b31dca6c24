/*
 * Runs a yearly re-registration screen. The user types a search value, and the search button
 * starts a set of database tasks with it. The same handler then picks which year's data the
 * process button will save, by comparing the current year (read from the device clock when the
 * screen opens) against fixed strings. A status read from the "LoginStatus" preferences decides
 * whether the process button is shown. Each year checkbox shows or hides its date label, and every
 * date label opens a date picker that writes into one shared Calendar. This class attaches click
 * handlers to the process button and the date labels only inside the search handler, so a
 * non-empty search must come before picking a date or saving.
 */
package com.dradevik.android.ercimobile.FormMenuNavigation;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradevik.android.ercimobile.MainActivity;
import com.dradevik.android.ercimobile.MySQL.DetailRegister;
import com.dradevik.android.ercimobile.MySQL.DetailRegisterth2019;
import com.dradevik.android.ercimobile.MySQL.DetailRegisterth2020;
import com.dradevik.android.ercimobile.MySQL.DetailRegisterth2021;
import com.dradevik.android.ercimobile.MySQL.DetailRegisterth2022;
import com.dradevik.android.ercimobile.MySQL.DetailRegisterth2023;
import com.dradevik.android.ercimobile.MySQL.DetailRegisterth2024;
import com.dradevik.android.ercimobile.MySQL.DetailRegisterth2025;
import com.dradevik.android.ercimobile.MySQL.Register;
import com.dradevik.android.ercimobile.MySQL.SimpanRegistrasi;
import com.dradevik.android.ercimobile.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Holds its state as view fields set in onCreate; the anonymous listeners read those fields later,
 * so their values at click time are used, not at registration time.
 */
public class RegistrasiUlangActivity extends AppCompatActivity {
    /**
     * One checkbox per year from 2018 to 2025. th2018 pairs with the label tv, and each later year
     * pairs with the tglth label of the same year.
     */
    CheckBox th2018, th2019, th2020, th2021, th2022, th2023, th2024, th2025;
    Button btnProses, btnClose;
    /**
     * tahun holds the current year as a four-digit string and stays invisible. It acts as the
     * selector for which year's save handler the search button installs.
     */
    TextView nopung, tv, tahun, tglth2019, tglth2020, tglth2021, tglth2022, tglth2023, tglth2024, tglth2025;
    /**
     * Reassigned with a fresh builder each time the empty-search warning is shown.
     */
    AlertDialog.Builder builder;
    /**
     * Shared by every date picker. It seeds each picker's initial date and keeps the last picked
     * date, so a picker opened later starts at the previously chosen date rather than today.
     */
    Calendar myCalendar;

    /**
     * setButtonTintList on a checkbox needs API 21, which is why onCreate is limited to Lollipop
     * and above.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registrasi_ulang);
        final ImageView btn_cari = (ImageView) findViewById(R.id.cari);
        btnProses = (Button) findViewById(R.id.btn_proses_register);
        btnClose = (Button) findViewById(R.id.btn_tutup);

        // A missing "STATUS" key yields an empty string, which matches neither branch below.
        SharedPreferences preferences = getSharedPreferences("LoginStatus", MODE_PRIVATE);
        String sts = preferences.getString("STATUS","");
        TextView stsa = (TextView)findViewById(R.id.status);
        stsa.setText(sts);

        // "Anggota Member" hides the process button and "Pengurus Chapter" shows it. Any other
        // value, including the empty default, leaves the visibility set by the layout.
        if (stsa.getText().toString().equals("Anggota Member")) {
            btnProses.setVisibility(View.GONE);
        }else if (stsa.getText().toString().equals("Pengurus Chapter")) {
            btnProses.setVisibility(View.VISIBLE);
        }

        final EditText text_cari = (EditText) findViewById(R.id.nama);
        nopung = (TextView) findViewById(R.id.nopungRegister);
        th2018 = (CheckBox) findViewById(R.id.th2018);
        th2019 = (CheckBox) findViewById(R.id.th2019);
        th2020 = (CheckBox) findViewById(R.id.th2020);
        th2021 = (CheckBox) findViewById(R.id.th2021);
        th2022 = (CheckBox) findViewById(R.id.th2022);
        th2023 = (CheckBox) findViewById(R.id.th2023);
        th2024 = (CheckBox) findViewById(R.id.th2024);
        th2025 = (CheckBox) findViewById(R.id.th2025);
        tv = (TextView) findViewById(R.id.tgl);
        tglth2019 = (TextView) findViewById(R.id.tglth2019);
        tglth2020 = (TextView) findViewById(R.id.tglth2020);
        tglth2021 = (TextView) findViewById(R.id.tglth2021);
        tglth2022 = (TextView) findViewById(R.id.tglth2022);
        tglth2023 = (TextView) findViewById(R.id.tglth2023);
        tglth2024 = (TextView) findViewById(R.id.tglth2024);
        tglth2025 = (TextView) findViewById(R.id.tglth2025);

        // The 2021 checkbox is disabled and recoloured with the parsed colour on both its box and
        // its text. A disabled view receives no taps, so its click listener below does not fire
        // from user touches.
        th2021.setEnabled(false);
        th2021.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#E57373")));
        th2021.setTextColor(Color.parseColor("#E57373"));

        // When onClick runs, the CheckBox has already toggled itself, so isChecked reports the new
        // state. Checked makes tv visible. Unchecked makes it INVISIBLE, which keeps its layout
        // space, unlike GONE.
        th2018.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (th2018.isChecked()) {
                    th2018.setChecked(true);
                    tv.setVisibility(View.VISIBLE);
                }else {
                    th2018.setChecked(false);
                    tv.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same toggle pattern for 2019: the tglth2019 label follows the checkbox's new state.
        th2019.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (th2019.isChecked()) {
                    th2019.setChecked(true);
                    tglth2019.setVisibility(View.VISIBLE);
                }else {
                    th2019.setChecked(false);
                    tglth2019.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same toggle pattern for 2020 and tglth2020.
        th2020.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (th2020.isChecked()) {
                    th2020.setChecked(true);
                    tglth2020.setVisibility(View.VISIBLE);
                }else {
                    th2020.setChecked(false);
                    tglth2020.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same pattern for 2021. It only runs if the checkbox is enabled again or clicked
        // programmatically, since it is disabled above.
        th2021.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (th2021.isChecked()) {
                    th2021.setChecked(true);
                    tglth2021.setVisibility(View.VISIBLE);
                }else {
                    th2021.setChecked(false);
                    tglth2021.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same toggle pattern for 2022 and tglth2022.
        th2022.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (th2022.isChecked()) {
                    th2022.setChecked(true);
                    tglth2022.setVisibility(View.VISIBLE);
                }else {
                    th2022.setChecked(false);
                    tglth2022.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same toggle pattern for 2023 and tglth2023.
        th2023.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (th2023.isChecked()) {
                    th2023.setChecked(true);
                    tglth2023.setVisibility(View.VISIBLE);
                }else {
                    th2023.setChecked(false);
                    tglth2023.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same toggle pattern for 2024 and tglth2024.
        th2024.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (th2024.isChecked()) {
                    th2024.setChecked(true);
                    tglth2024.setVisibility(View.VISIBLE);
                }else {
                    th2024.setChecked(false);
                    tglth2024.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same toggle pattern for 2025 and tglth2025.
        th2025.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (th2025.isChecked()) {
                    th2025.setChecked(true);
                    tglth2025.setVisibility(View.VISIBLE);
                }else {
                    th2025.setChecked(false);
                    tglth2025.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Starts at the current date and time, so the first picker opens on today.
        myCalendar = Calendar.getInstance();
        // Looks up the same view that tv already points to, so tv is unchanged.
        tv = (TextView) findViewById(R.id.tgl);
        tahun = (TextView)findViewById(R.id.tahun);
        Calendar c = Calendar.getInstance();
        // Locale.US keeps the digits ASCII. This lets the year string match literals like "2022"
        // in the search handler on devices whose locale uses other digit forms.
        SimpleDateFormat df = new SimpleDateFormat("yyyy", Locale.US);
        String formattedDate = df.format(c.getTime());
        tahun.setText(formattedDate);
        // Hidden because the year is used only as a value for the branch selection, not shown to
        // the user.
        tahun.setVisibility(View.INVISIBLE);

        // One listener instance is shared by all eight date labels. The picker's month is
        // zero-based, as is Calendar.MONTH, so it is copied straight across. For example, picking
        // 5 March 2021 passes monthOfYear 2, and updateLabel shows 2021/03/05.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };

        // Closing goes back to MainActivity and finishes this screen.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity in
                // the task, and finish() then removes this screen as well.
                startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });

        // The search handler does three things: it starts the lookup tasks, installs the save
        // handler for the current year, and arms the date labels.
        btn_cari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty field goes to the warning dialog. Text of spaces passes
                // this check because the text is not trimmed.
                if (!text_cari.getText().toString().equals("")) {
                    // A new task object is built on every search. It receives this activity and is
                    // started with the action "register" and the current search text.
                    Register dataTask = new Register(RegistrasiUlangActivity.this);
                    dataTask.execute("register",text_cari.getText().toString());

                    // The detail task gets the same action string and search text as the task
                    // above.
                    DetailRegister register = new DetailRegister(RegistrasiUlangActivity.this);
                    register.execute("register",text_cari.getText().toString());

                    // Each year-specific detail task, from 2019 to 2025, is started in turn with
                    // identical arguments.
                    DetailRegisterth2019 register2019 = new DetailRegisterth2019(RegistrasiUlangActivity.this);
                    register2019.execute("register",text_cari.getText().toString());

                    DetailRegisterth2020 registerth2020 = new DetailRegisterth2020(RegistrasiUlangActivity.this);
                    registerth2020.execute("register",text_cari.getText().toString());

                    DetailRegisterth2021 registerth2021 = new DetailRegisterth2021(RegistrasiUlangActivity.this);
                    registerth2021.execute("register",text_cari.getText().toString());

                    DetailRegisterth2022 registerth2022 = new DetailRegisterth2022(RegistrasiUlangActivity.this);
                    registerth2022.execute("register",text_cari.getText().toString());

                    DetailRegisterth2023 registerth2023 = new DetailRegisterth2023(RegistrasiUlangActivity.this);
                    registerth2023.execute("register",text_cari.getText().toString());

                    DetailRegisterth2024 registerth2024 = new DetailRegisterth2024(RegistrasiUlangActivity.this);
                    registerth2024.execute("register",text_cari.getText().toString());

                    DetailRegisterth2025 registerth2025 = new DetailRegisterth2025(RegistrasiUlangActivity.this);
                    registerth2025.execute("register",text_cari.getText().toString());


                    // tahun is fixed when onCreate runs, so a screen left open into a new year
                    // keeps the old year. For example, with the device clock in 2022, tahun is
                    // "2022" and the process button will send th2022's label with tglth2022's
                    // text. A year outside 2017 to 2025 matches no branch, and the process button
                    // keeps whatever handler it had before.
                    if (tahun.getText().toString().equals("2017")) {
                        // setOnClickListener replaces any earlier listener, so repeated searches
                        // do not stack save handlers.
                        btnProses.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The member number comes from the "NopungRegister" preferences
                                // under "NOPUNG", not from the search box. If the key is absent,
                                // an empty string is sent.
                                SharedPreferences preferences = getSharedPreferences("NopungRegister", MODE_PRIVATE);
                                String display = preferences.getString ("NOPUNG","");
                                SimpanRegistrasi registrasi=new SimpanRegistrasi(RegistrasiUlangActivity.this);
                                // Sends, in order: the action "Regisulang", the stored number, the
                                // checkbox's label text and the date label's text. The date text
                                // is whatever updateLabel last wrote, or the layout's initial text
                                // if no date was picked.
                                registrasi.execute("Regisulang",display,th2018.getText().toString(),tv.getText().toString());
                                // After the save starts, the date label is made visible and
                                // disabled. A disabled view ignores taps, so it no longer opens
                                // the date picker.
                                tv.setVisibility(View.VISIBLE);
                                tv.setEnabled(false);
                            }
                        });
                    }else if (tahun.getText().toString().equals("2018")) {
                        // The 2018 branch sends exactly the same values as the 2017 branch:
                        // th2018's label with tv's date.
                        btnProses.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SharedPreferences preferences = getSharedPreferences("NopungRegister", MODE_PRIVATE);
                                String display = preferences.getString ("NOPUNG","");
                                SimpanRegistrasi registrasi=new SimpanRegistrasi(RegistrasiUlangActivity.this);
                                registrasi.execute("Regisulang",display,th2018.getText().toString(),tv.getText().toString());
                                tv.setVisibility(View.VISIBLE);
                                tv.setEnabled(false);
                            }
                        });
                    }else if (tahun.getText().toString().equals("2019")) {
                        // From 2019 onward, each branch pairs the checkbox of the matching year
                        // with that year's tglth label.
                        btnProses.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SharedPreferences preferences = getSharedPreferences("NopungRegister", MODE_PRIVATE);
                                String display = preferences.getString ("NOPUNG","");
                                SimpanRegistrasi registrasi=new SimpanRegistrasi(RegistrasiUlangActivity.this);
                                // The checkbox label text is sent whether or not the box is
                                // checked; its state is not read here.
                                registrasi.execute("Regisulang",display,th2019.getText().toString(),tglth2019.getText().toString());
                                tglth2019.setVisibility(View.VISIBLE);
                                tglth2019.setEnabled(false);
                            }
                        });
                    }else if (tahun.getText().toString().equals("2020")) {
                        btnProses.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SharedPreferences preferences = getSharedPreferences("NopungRegister", MODE_PRIVATE);
                                String display = preferences.getString ("NOPUNG","");
                                SimpanRegistrasi registrasi=new SimpanRegistrasi(RegistrasiUlangActivity.this);
                                registrasi.execute("Regisulang",display,th2020.getText().toString(),tglth2020.getText().toString());
                                tglth2020.setVisibility(View.VISIBLE);
                                tglth2020.setEnabled(false);
                            }
                        });
                    }else if (tahun.getText().toString().equals("2021")) {
                        // The 2021 branch still sends th2021's label, even though that checkbox is
                        // disabled in onCreate.
                        btnProses.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SharedPreferences preferences = getSharedPreferences("NopungRegister", MODE_PRIVATE);
                                String display = preferences.getString ("NOPUNG","");
                                SimpanRegistrasi registrasi=new SimpanRegistrasi(RegistrasiUlangActivity.this);
                                registrasi.execute("Regisulang",display,th2021.getText().toString(),tglth2021.getText().toString());
                                tglth2021.setVisibility(View.VISIBLE);
                                tglth2021.setEnabled(false);
                            }
                        });
                    }else if (tahun.getText().toString().equals("2022")) {
                        btnProses.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SharedPreferences preferences = getSharedPreferences("NopungRegister", MODE_PRIVATE);
                                String display = preferences.getString ("NOPUNG","");
                                SimpanRegistrasi registrasi=new SimpanRegistrasi(RegistrasiUlangActivity.this);
                                registrasi.execute("Regisulang",display,th2022.getText().toString(),tglth2022.getText().toString());
                                tglth2022.setVisibility(View.VISIBLE);
                                tglth2022.setEnabled(false);
                            }
                        });
                    }else if (tahun.getText().toString().equals("2023")) {
                        btnProses.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SharedPreferences preferences = getSharedPreferences("NopungRegister", MODE_PRIVATE);
                                String display = preferences.getString ("NOPUNG","");
                                SimpanRegistrasi registrasi=new SimpanRegistrasi(RegistrasiUlangActivity.this);
                                registrasi.execute("Regisulang",display,th2023.getText().toString(),tglth2023.getText().toString());
                                tglth2023.setVisibility(View.VISIBLE);
                                tglth2023.setEnabled(false);
                            }
                        });
                    }else if (tahun.getText().toString().equals("2024")) {
                        btnProses.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SharedPreferences preferences = getSharedPreferences("NopungRegister", MODE_PRIVATE);
                                String display = preferences.getString ("NOPUNG","");
                                SimpanRegistrasi registrasi=new SimpanRegistrasi(RegistrasiUlangActivity.this);
                                registrasi.execute("Regisulang",display,th2024.getText().toString(),tglth2024.getText().toString());
                                tglth2024.setVisibility(View.VISIBLE);
                                tglth2024.setEnabled(false);
                            }
                        });
                    }else if (tahun.getText().toString().equals("2025")) {
                        // The last branch covers 2025; no branch exists for later years.
                        btnProses.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SharedPreferences preferences = getSharedPreferences("NopungRegister", MODE_PRIVATE);
                                String display = preferences.getString ("NOPUNG","");
                                SimpanRegistrasi registrasi=new SimpanRegistrasi(RegistrasiUlangActivity.this);
                                registrasi.execute("Regisulang",display,th2025.getText().toString(),tglth2025.getText().toString());
                                tglth2025.setVisibility(View.VISIBLE);
                                tglth2025.setEnabled(false);
                            }
                        });
                    }
                        // Date labels are armed on each non-empty search, and re-registering
                        // replaces the previous listener. Every label opens the picker at the date
                        // currently held in myCalendar.
                        tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new DatePickerDialog(RegistrasiUlangActivity.this, date, myCalendar
                                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                        }
                    });
                    // All these listeners pass the same shared date listener, so a date picked
                    // from any label is written by updateLabel into all eight labels.
                    tglth2020.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new DatePickerDialog(RegistrasiUlangActivity.this, date, myCalendar
                                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                        }
                    });
                    tglth2019.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new DatePickerDialog(RegistrasiUlangActivity.this, date, myCalendar
                                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                        }
                    });
                    tglth2021.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new DatePickerDialog(RegistrasiUlangActivity.this, date, myCalendar
                                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                        }
                    });
                    tglth2022.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new DatePickerDialog(RegistrasiUlangActivity.this, date, myCalendar
                                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                        }
                    });
                    tglth2023.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new DatePickerDialog(RegistrasiUlangActivity.this, date, myCalendar
                                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                        }
                    });
                    tglth2024.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new DatePickerDialog(RegistrasiUlangActivity.this, date, myCalendar
                                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                        }
                    });
                    tglth2025.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new DatePickerDialog(RegistrasiUlangActivity.this, date, myCalendar
                                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                        }
                    });
                }
                else
                {
                    // Shown instead of running any task when the search field is empty. Its single
                    // OK button just dismisses it.
                    builder = new AlertDialog.Builder(RegistrasiUlangActivity.this);
                    builder.setTitle("Pesan");
                    builder.setMessage("Silahkan masukkan nopung dahulu...!!");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
    }
    /**
     * Formats the shared calendar as yyyy/MM/dd, for example 2021/03/05, and writes the same text
     * into all eight date labels. Picking a date for one year therefore also fills the labels of
     * the other years, whether they are visible or not.
     */
    private void updateLabel() {
        String myFormat = "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        // tv is the 2018 label; the seven lines after it cover 2019 through 2025 in order.
        tv.setText(sdf.format(myCalendar.getTime()));
        tglth2019.setText(sdf.format(myCalendar.getTime()));
        tglth2020.setText(sdf.format(myCalendar.getTime()));
        tglth2021.setText(sdf.format(myCalendar.getTime()));
        tglth2022.setText(sdf.format(myCalendar.getTime()));
        tglth2023.setText(sdf.format(myCalendar.getTime()));
        tglth2024.setText(sdf.format(myCalendar.getTime()));
        tglth2025.setText(sdf.format(myCalendar.getTime()));
    }
}
